package androidx.databinding;

/**
 * The app's data-binding component. The bindings here use only static binding adapters, so it
 * hands out no adapter instances.
 */
public interface DataBindingComponent {
}
