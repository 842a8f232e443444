/*
 * Static helpers that apply values and configuration to Android views. They keep no state and act
 * only on the objects passed in. The device-type helpers share the names from ValueFormatter and
 * return early on a null type, leaving the view unchanged. The spinner binding installs its
 * selection listener before it preselects the bound value, so the preselection goes through the
 * same comparison as user choices.
 */
package com.dorravio.rideone.sensor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.b.v;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorravio.rideone.R;
import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.view.CircleImageTransform;
import com.g.a.t;
import com.viewpagerindicator.CirclePageIndicator;

public class ViewBinder {

    /**
     * GONE takes the view out of layout, unlike setHidden, whose INVISIBLE keeps the view's space.
     */
    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * The cast assumes the adapter holds strings, so any other item type throws
     * ClassCastException. A spinner with no selection yields null.
     */
    public static String getSelectedText(Spinner spinner) {
        return (String) spinner.getSelectedItem();
    }

    public static void setFabImage(FloatingActionButton button, Drawable image) {
        button.setImageDrawable(image);
    }

    public static void setPagerAdapter(ViewPager pager, v adapter) {
        pager.setAdapter(adapter);
    }

    /**
     * setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its own size. A
     * null item decoration from the config is skipped rather than added.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerConfig recyclerConfig) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(recyclerConfig.getLayoutManager());
        recyclerView.setAdapter(recyclerConfig.getAdapter());

        RecyclerView.g_2 itemDecoration = recyclerConfig.getItemDecoration();
        if (itemDecoration != null) {
            recyclerView.a(itemDecoration);
        }
    }

    public static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * BICYCLE_SPEED_AND_CADENCE reuses the cadence icon. Types without a case, including
     * BICYCLE_LIGHTS and UNKNOWN, get the transparent drawable, while a null type leaves the
     * current image in place.
     */
    public static void setDeviceIcon(ImageView imageView, ValueScaler.AntDeviceType deviceType) {
        if (deviceType == null) {
            return;
        }
        switch (deviceType) {
            case HEART_RATE:
                imageView.setImageResource(R.drawable.heartrate_icon);
                break;
            case BICYCLE_SPEED:
                imageView.setImageResource(R.drawable.speed_meter_icon);
                break;
            case BICYCLE_CADENCE:
                imageView.setImageResource(R.drawable.cadence_icon);
                break;
            case BICYCLE_SPEED_AND_CADENCE:
                imageView.setImageResource(R.drawable.cadence_icon);
                break;
            case BICYCLE_POWER:
                imageView.setImageResource(R.drawable.power_icon);
                break;
            default:
                imageView.setImageResource(R.drawable.transparent);
                break;
        }
    }

    /**
     * Passes the view's Context, the URL, the avatar_icon drawable and a CircleImageTransform
     * through the chained calls, ending with the target view.
     */
    public static void loadAvatar(ImageView imageView, String avatarUrl) {
        Context context = imageView.getContext();
        t.a(context)
                .a(avatarUrl)
                .a(R.drawable.avatar_icon)
                .a(new CircleImageTransform())
                .a(imageView);
    }

    /**
     * The selected value is captured once at bind time, so every later selection is compared with
     * that value and not with the previous selection.
     */
    public static void bindSelection(Spinner spinner, final String selected, final android.a.g_2 listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The listener fires for any item that differs from the bound value, or for every
                // selection when no value is bound. Choosing the bound value again never fires it.
                if (selected == null || !selected.equals(parent.getSelectedItem())) {
                    listener.a();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Preselect the bound value
        if (selected != null) {
            // The cast requires an ArrayAdapter, and getPosition returns -1 when the value is not
            // among its items.
            int pos = ((ArrayAdapter) spinner.getAdapter()).getPosition(selected);
            spinner.setSelection(pos, true);
        }
    }

    /**
     * Takes the name from ValueFormatter, using the text view's own Context.
     */
    public static void setDeviceTypeText(TextView textView, ValueScaler.AntDeviceType deviceType) {
        if (deviceType == null) {
            return;
        }

        textView.setText(ValueFormatter.getDeviceTypeName(textView.getContext(), deviceType));
    }

    public static void bindPagerIndicator(CirclePageIndicator indicator, ViewPager viewPager) {
        indicator.setViewPager(viewPager);
    }
}
