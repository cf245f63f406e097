package androidx.databinding;

/** What the data binding compiler generates for a module that declares no binding adapters: an empty component. */
public interface DataBindingComponent {
}
