package app.util

/**
 * A read-only view of an array as a Collection, so that a copy such as ArrayList(...) takes the
 * elements in one toArray call; the array is reused there when it came as varargs of Array<Any?>.
 */
internal class ArrayCollection<T>(val values: Array<out T>, val isVarargs: Boolean) : Collection<T> {
    override val size: Int get() = values.size
    override fun isEmpty(): Boolean = values.isEmpty()
    override fun contains(element: T): Boolean = values.contains(element)
    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }
    override fun iterator(): Iterator<T> = values.iterator()
    fun toArray(): Array<out Any?> = values.toObjectArray(isVarargs)
}
