// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not
// served here. The app declares no instance binding adapters, so the component has no members.
package androidx.databinding;

/**
 * Passed through inflate and bind to the generated bindings; DataBindingUtil's default is null.
 */
public interface DataBindingComponent {
}
