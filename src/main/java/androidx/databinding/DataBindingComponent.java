package androidx.databinding;

/**
 * The component that binding adapters would hang off; this app declares none.
 */
public interface DataBindingComponent {
}
