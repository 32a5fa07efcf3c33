package androidx.databinding;

/**
 * The app build normally generates this interface; it is empty because the app defines no
 * instance binding adapters.
 */
public interface DataBindingComponent {
}
