package com.codetroopers.betterpickers.expirationpicker;

import android.support.v4.b.r;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for BetterPickers' ExpirationPickerBuilder (obfuscated name; the library is served only
 * as an AAR built on the support library, which Google's repository alone serves): collects the
 * settings and shows the month picker b_2 through the fragment manager.
 */
public class a_2 {
    private r manager;
    private int styleResId, year, monthOfYear, minYear;
    private final List<b_2.a_2> handlers = new ArrayList<>();

    /** setFragmentManager. */
    public a_2 a(r manager) { this.manager = manager; return this; }
    /** setStyleResId. */
    public a_2 a(int styleResId) { this.styleResId = styleResId; return this; }
    /** addExpirationPickerDialogHandler. */
    public a_2 a(b_2.a_2 handler) { handlers.add(handler); return this; }
    /** setYear. */
    public a_2 d(int year) { this.year = year; return this; }
    /** setMonthOfYear (1 to 12). */
    public a_2 c(int monthOfYear) { this.monthOfYear = monthOfYear; return this; }
    /** setMinYear. */
    public a_2 b(int minYear) { this.minYear = minYear; return this; }

    /** show(). */
    public void a() {
        b_2 dialog = new b_2();
        dialog.styleResId = styleResId;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.minYear = minYear;
        dialog.handlers.addAll(handlers);
        // Without a fragment manager this throws NullPointerException, where the library's builder
        // logs an error and shows nothing.
        manager.a().a(0, dialog, "expiration_dialog").b();
    }
}
