package android.databinding;

import java.util.Objects;

/**
 * Stand-in for the data-binding runtime's ObservableField (served only from Google's repository):
 * a value holder that tells its callbacks (field id 0) when the value changes.
 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {}

    public ObservableField(T value) { this.value = value; }

    public T get() { return value; }

    /** Notifies only on a real change, so two-way bindings do not loop. */
    public void set(T value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        notifyPropertyChanged(0);
    }
}
