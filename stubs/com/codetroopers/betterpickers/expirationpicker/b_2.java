package com.codetroopers.betterpickers.expirationpicker;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stands in for BetterPickers' ExpirationPickerDialogFragment (obfuscated name; its AAR needs the
 * support library, served only from Google's repository): a headless fragment that shows a
 * framework dialog with a month and a year wheel and tells its handlers the choice.
 */
public class b_2 extends android.support.v4.b.m {
    int styleResId, year, monthOfYear, minYear;
    final List<a_2> handlers = new ArrayList<>();

    @Override
    public void a(Bundle state) {
        super.a(state);
        NumberPicker month = new NumberPicker(getActivity()), years = new NumberPicker(getActivity());
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(java.util.Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        month.setValue(monthOfYear);
        years.setMinValue(minYear);
        years.setMaxValue(Math.max(year, Calendar.getInstance().get(Calendar.YEAR)));
        years.setValue(year);
        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.addView(month);
        wheels.addView(years);
        new AlertDialog.Builder(getActivity(), styleResId)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    for (a_2 handler : handlers) handler.a(-1, years.getValue(), month.getValue());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(d -> getFragmentManager().beginTransaction().remove(this).commit())
                .show();
    }

    /** ExpirationPickerDialogHandler. */
    public interface a_2 {
        /** onDialogExpirationSet(reference, year, monthOfYear); monthOfYear runs from 1 to 12. */
        void a(int reference, int year, int monthOfYear);
    }
}
