package androidx.databinding;

/**
 * The per-app component the data-binding compiler generates. No layout of this app binds through an
 * instance adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
