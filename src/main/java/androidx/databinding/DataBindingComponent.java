package androidx.databinding;

/**
 * Supplies the instances of binding adapters that are not static. Every binding adapter of this
 * app is a static method, so the component has nothing to supply.
 */
public interface DataBindingComponent {
}
