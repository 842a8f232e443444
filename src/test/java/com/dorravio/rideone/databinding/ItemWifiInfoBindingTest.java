/*
 * Inflates the Wi-Fi row layout and checks its generated binding: the view tagged binding_1 is the
 * binding's status field, and a view-model field change reaches that view only after the main
 * looper runs. Looking the binding up again from the same row root returns the very same binding
 * object.
 */
package com.dorravio.rideone.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.a.e_2;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.WifiItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A Wi-Fi row as its adapter binds it: the binding found from the inflated row's root tag, and a
 * view-model field change shown once the bindings run on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemWifiInfoBindingTest {
    @Test
    public void fieldChangeShowsInBoundView() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_wifi_info, null);
        View status = row.findViewWithTag("binding_1");
        ItemWifiInfoBinding binding = e_2.a(row);
        assertSame(status, binding.status);
        WifiItemViewModel viewModel = new WifiItemViewModel(null);
        binding.setViewModel(viewModel);
        binding.b();
        viewModel.rssi.a("-60");
        // Still empty right after the change, because the update is posted rather than applied at
        // once.
        assertEquals("", binding.status.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-60", binding.status.getText().toString());
        assertSame(binding, e_2.a(row));
    }
}
