package android.databinding;

/**
 * Stand-in for the data-binding runtime's ObservableField (served only from Google's repository):
 * a value holder that tells its callbacks (field id 0) when the value changes.
 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {}

    public ObservableField(T value) { this.value = value; }

    public T get() { return value; }

    /**
     * Notifies unless it is the same object, as the library does (a new equal value notifies too);
     * the adapters keep two-way bindings from looping.
     */
    public void set(T value) {
        if (this.value == value) return;
        this.value = value;
        notifyPropertyChanged(0);
    }
}
