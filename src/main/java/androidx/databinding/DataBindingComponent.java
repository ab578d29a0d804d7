// What the data-binding compiler generates for the app module: the runtime refers to it and ships none.
package androidx.databinding;

/**
 * Being empty, it declares no getters for instance binding adapters.
 */
public interface DataBindingComponent {
}
