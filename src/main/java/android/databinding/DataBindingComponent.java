package android.databinding;

/**
 * The component the bindings pass around. Every binding adapter here is static, so it declares
 * nothing.
 */
public interface DataBindingComponent {
}
