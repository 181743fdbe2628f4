package androidx.databinding;

/**
 * What the data-binding compiler generates for this app, which is built without it. The app
 * declares no binding adapters with instance methods, so the generated interface has no getters.
 */
public interface DataBindingComponent {
}
