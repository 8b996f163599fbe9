package androidx.databinding;

/**
 * What the data-binding compiler generates in every app (the runtime references it but does not
 * ship it). The app's binding adapters are all static, so the component has no getters.
 */
public interface DataBindingComponent {
}
