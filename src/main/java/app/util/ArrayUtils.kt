package app.util

/**
 * Empty input returns a fresh empty list; otherwise the varargs array is wrapped so ArrayList can
 * copy it in one step.
 */
fun <T> asArrayList(vararg elements: T):ArrayList<T> =
    if (elements.isEmpty())
        arrayListOf()
    else 
        ArrayList(ArrayCollection(elements, isVarargs = true))

/**
 * Doesn't create a copy if the array was passed as varargs and is already of type Array<Any?>
 */
fun <T> Array<out T>.toObjectArray(isVarargs: Boolean): Array<out Any?> = copyToObjectArray(this, isVarargs)

private fun <T> copyToObjectArray(
        source: Array<out T>, isVarargs: Boolean): Array<out Any?> {
    // The array is reused only when it came from varargs and its runtime type is exactly
    // Array<Any?>; any other array is copied.
    if (isVarargs && source.javaClass == Array<Any?>::class.java) {
        @Suppress("UNCHECKED_CAST")
        return source as Array<Any?>
    } else {
        return java.util.Arrays.copyOf(source, source.size, Array<Any?>::class.java)
    }
}
