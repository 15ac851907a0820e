package androidx.databinding;

/**
 * Written by the data-binding compiler into every app; the runtime does not ship it. This app
 * declares no binding adapters that need a component, so it has no members.
 */
public interface DataBindingComponent {
}
