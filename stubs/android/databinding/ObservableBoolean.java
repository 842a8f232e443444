package android.databinding;

/**
 * Stand-in for the data-binding runtime's ObservableBoolean (served only from Google's repository):
 * a boolean holder that tells its callbacks (field id 0) when the value changes.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {}

    public ObservableBoolean(boolean value) { this.value = value; }

    public boolean get() { return value; }

    public void set(boolean value) {
        if (this.value == value) return;
        this.value = value;
        notifyPropertyChanged(0);
    }
}
