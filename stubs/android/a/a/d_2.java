package android.a.a;

import android.a.g_2;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the data-binding runtime's TextViewBindingAdapter under the obfuscated name the app
 * uses (the runtime is served only from Google's repository): a(view, text) = setText,
 * a(view) = getTextString, a(view, before, on, after, changed) = setTextWatcher.
 */
public class d_2 {
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    /** Sets the text only when its content differs, so two-way bindings keep the cursor and do not loop. */
    public static void a(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        // Spanned text is compared here by its characters only, so a new text with the same
        // characters but other spans is dropped; the library compares Spanned text with equals,
        // which counts the spans, and sets it.
        if (text != null && old != null && text.toString().equals(old.toString())) return;
        view.setText(text);
    }

    public static String a(TextView view) { return view.getText().toString(); }

    /** Replaces the watcher set here before; textAttrChanged hears every text change. */
    public static void a(TextView view, b_2 before, c_2 on, a_2 after, g_2 textAttrChanged) {
        TextWatcher watcher = before == null && on == null && after == null && textAttrChanged == null ? null
                : new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int n) {
                        if (before != null) before.beforeTextChanged(s, start, count, n);
                    }

                    public void onTextChanged(CharSequence s, int start, int before2, int count) {
                        if (on != null) on.onTextChanged(s, start, before2, count);
                        if (textAttrChanged != null) textAttrChanged.a();
                    }

                    public void afterTextChanged(Editable s) { if (after != null) after.afterTextChanged(s); }
                };
        TextWatcher old = watcher == null ? WATCHERS.remove(view) : WATCHERS.put(view, watcher);
        if (old != null) view.removeTextChangedListener(old);
        if (watcher != null) view.addTextChangedListener(watcher);
    }

    /** AfterTextChanged. */
    public interface a_2 { void afterTextChanged(Editable s); }

    /** BeforeTextChanged. */
    public interface b_2 { void beforeTextChanged(CharSequence s, int start, int count, int after); }

    /** OnTextChanged. */
    public interface c_2 { void onTextChanged(CharSequence s, int start, int before, int count); }
}
