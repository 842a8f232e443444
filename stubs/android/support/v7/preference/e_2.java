package android.support.v7.preference;

import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.b.m;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stands in for the support library's PreferenceFragmentCompat under its obfuscated name (served
 * only from Google's repository). It reads a preference XML (elements named ...PreferenceScreen,
 * ...PreferenceCategory, ...SwitchPreference or ...CheckBoxPreference, other names being plain
 * preferences; android:key, android:title, android:summary, android:defaultValue) and shows the
 * current screen as a list of rows: a tap on a switch asks the change listener and keeps the new
 * value in the named shared preferences, then the click listener runs, and a nested screen not
 * handled there goes to the callback fragment's onPreferenceStartScreen.
 * A preference with android:enabled="false" starts disabled.
 */
public abstract class e_2 extends m {
    private static final String NS = "http://schemas.android.com/apk/res/android";
    private static final String ROOT = "android.support.v7.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";
    private PreferenceManager manager;
    private PreferenceScreen screen;
    private LinearLayout list;

    /** OnPreferenceStartScreenCallback: opens a nested screen. */
    public interface d_2 {
        boolean a(e_2 caller, PreferenceScreen pref);
    }

    @Override
    public void a(Bundle state) {
        super.a(state);
        manager = new PreferenceManager(k());
        a(state, i() == null ? null : i().getString(ROOT));
    }

    /** onCreatePreferences(state, rootKey). */
    public abstract void a(Bundle state, String rootKey);

    /** getPreferenceManager(). */
    public PreferenceManager a() {
        return manager;
    }

    /** setPreferenceScreen(screen). */
    public void a(PreferenceScreen screen) {
        this.screen = screen;
        show();
    }

    /** setPreferencesFromResource(xmlRes, rootKey): the whole tree, or the screen with that key. */
    public void a(int xmlRes, String rootKey) {
        PreferenceScreen root = inflate(getResources().getXml(xmlRes));
        // A rootKey naming no preference leaves the screen null and the list empty, and one naming
        // a non-screen throws ClassCastException; the library's method throws
        // IllegalArgumentException for both.
        a(rootKey == null ? root : (PreferenceScreen) root.find(rootKey));
    }

    /** findPreference(key). */
    public Preference a(CharSequence key) {
        return screen == null ? null : screen.find(key);
    }

    /** getCallbackFragment(). */
    public m ad() {
        return null;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle state) {
        ScrollView scroll = new ScrollView(k());
        list = new LinearLayout(k());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        show();
        return scroll;
    }

    private PreferenceScreen inflate(XmlResourceParser parser) {
        Deque<PreferenceScreen> open = new ArrayDeque<>();
        PreferenceScreen root = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String tag = parser.getName();
                if (event == XmlPullParser.END_TAG && tag.endsWith("PreferenceScreen")) root = open.pop();
                if (event != XmlPullParser.START_TAG) continue;
                String key = parser.getAttributeValue(NS, "key");
                CharSequence title = text(parser, "title"), summary = text(parser, "summary");
                int kind = tag.endsWith("Category") ? Preference.CATEGORY
                        : tag.contains("Switch") || tag.contains("CheckBox") ? Preference.TWO_STATE : Preference.PLAIN;
                Preference p = tag.endsWith("PreferenceScreen") ? new PreferenceScreen(key, title, summary)
                        : new Preference(kind, key, title, summary, parser.getAttributeBooleanValue(NS, "defaultValue", false));
                p.enabled = parser.getAttributeBooleanValue(NS, "enabled", true);
                // Preferences inside a category go to the enclosing screen, beside the category
                // row, where the library's inflater makes them the category's children.
                if (!open.isEmpty()) open.peek().children.add(p);
                if (p instanceof PreferenceScreen) open.push((PreferenceScreen) p);
            }
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(e);
        } finally {
            parser.close();
        }
        return root;
    }

    private CharSequence text(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        return res != 0 ? getResources().getText(res) : attrs.getAttributeValue(NS, name);
    }

    private void show() {
        if (list == null || screen == null) return;
        list.removeAllViews();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (Preference p : screen.children) {
            TextView row = p.row = p.kind == Preference.TWO_STATE ? new Switch(k()) : new TextView(k());
            row.setText(p.summary == null ? p.title : p.title + "\n" + p.summary);
            row.setPadding(pad, pad, pad, pad);
            row.setEnabled(p.enabled);
            if (p.kind == Preference.CATEGORY) row.setTypeface(null, Typeface.BOLD);
            else row.setOnClickListener(v -> click(p));
            if (row instanceof Switch) ((Switch) row).setChecked(manager.preferences().getBoolean(p.key, p.defaultValue));
            list.addView(row);
        }
    }

    private void click(Preference p) {
        if (!p.enabled) return;
        if (p.kind == Preference.TWO_STATE) {
            SharedPreferences values = manager.preferences();
            boolean value = !values.getBoolean(p.key, p.defaultValue);
            // Stored with commit, synchronously; the library's two-state preferences persist with
            // apply.
            if (p.changeListener == null || p.changeListener.a(p, value)) values.edit().putBoolean(p.key, value).commit();
            ((Switch) p.row).setChecked(values.getBoolean(p.key, p.defaultValue));
        }
        if (p.clickListener != null && p.clickListener.a(p)) return;
        // Only the callback fragment is asked; when that fragment declines, the library also
        // offers the screen to the activity if it implements the callback.
        if (p instanceof PreferenceScreen && ad() instanceof d_2) ((d_2) ad()).a(this, (PreferenceScreen) p);
    }
}
