// Stand-in for android.databinding.DataBindingComponent of the Android data binding runtime, which no
// registry serves. The generated interface would list getters for instance binding adapters; the
// code here binds only through static adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
