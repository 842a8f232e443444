/*
 * Translates between layouts and their binding classes in both directions: getLayoutId turns a
 * root view's tag into a layout id, and getDataBinder turns that id plus the root into a new
 * binding. Both switches list the same layouts, so a new bound layout needs a case in each; a
 * layout in only one table yields 0 or null. Binding class names do not follow layout names, for
 * example activity_authenticator maps to AuthenticatorActivityBinding and fragment_list_session to
 * SessionListBinding, so this table is where to look them up.
 */
package com.dorravio.rideone.databinding;

import android.a.d_2;
import android.a.o;
import android.databinding.DataBinderMapper;
import android.view.View;

import com.dorravio.rideone.R;

/**
 * The app's layout-to-binding mapper, which the data-binding runtime loads by name: it makes the
 * binding of each bound layout and finds a layout from the tag "layout/&lt;name&gt;_0" on its root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds a fresh binding on every call and hands it the component and root unchanged; nothing
     * is cached, so two calls for one root give two bindings.
     */
    @Override
    public o getDataBinder(d_2 component, View root, int layoutId) {
        switch (layoutId) {
            // Worked case: a root tagged layout/toolbar_0 gets R.layout.toolbar from getLayoutId,
            // and that id here returns a new ToolbarBinding over the same root.
            case R.layout.activity_activity_detail: return new ActivityDetailBinding(component, root);
            case R.layout.activity_authenticator: return new AuthenticatorActivityBinding(component, root);
            case R.layout.activity_ble_scan: return new BleScanActivityBinding(component, root);
            case R.layout.activity_device_setting: return new DeviceSettingActivityBinding(component, root);
            case R.layout.activity_main: return new MainActivityBinding(component, root);
            case R.layout.activity_splash: return new SplashActivityBinding(component, root);
            case R.layout.dialog_session_add: return new SessionAddDialogBinding(component, root);
            case R.layout.dialog_wheel_size: return new DialogWheelSizeBinding(component, root);
            case R.layout.dialog_wifi_registration: return new DialogWifiRegistrationBinding(component, root);
            case R.layout.fragment_activity_detail: return new FragmentActivityDetailBinding(component, root);
            case R.layout.fragment_calibrate: return new FragmentCalibrateBinding(component, root);
            case R.layout.fragment_firmware: return new FirmwareFragmentBinding(component, root);
            case R.layout.fragment_list_activity: return new ActivityListFragmentBinding(component, root);
            case R.layout.fragment_list_ant_plus: return new AntPlusListFragmentBinding(component, root);
            // fragment_list_device_setting pairs with ListDeviceSettingBinding, while
            // activity_device_setting pairs with DeviceSettingActivityBinding; the two are easy to
            // swap.
            case R.layout.fragment_list_device_setting: return new ListDeviceSettingBinding(component, root);
            case R.layout.fragment_list_session: return new SessionListBinding(component, root);
            case R.layout.fragment_list_wifi: return new WifiListBinding(component, root);
            case R.layout.fragment_tracking: return new FragmentTrackingBinding(component, root);
            case R.layout.fragment_tracking_map: return new TrackingMapBinding(component, root);
            case R.layout.fragment_tracking_pager: return new TrackingPagerBinding(component, root);
            case R.layout.item_activity: return new ItemActivityBinding(component, root);
            case R.layout.item_ant_plus_info: return new ItemAntPlusInfoBinding(component, root);
            case R.layout.item_ble_scan: return new ItemBleScanBinding(component, root);
            case R.layout.item_device_setting_drop: return new ItemDeviceSettingDropBinding(component, root);
            case R.layout.item_device_setting_simple: return new ItemDeviceSettingSimpleBinding(component, root);
            case R.layout.item_session: return new ItemSessionBinding(component, root);
            case R.layout.item_wifi_info: return new ItemWifiInfoBinding(component, root);
            case R.layout.nav_header_main: return new NavHeaderMainBinding(component, root);
            case R.layout.toolbar: return new ToolbarBinding(component, root);
            case R.layout.tracker_data_value_large: return new TrackerDataValueLargeBinding(component, root);
            case R.layout.tracker_data_value_medium: return new TrackerDataValueMediumBinding(component, root);
            case R.layout.tracker_data_value_small: return new TrackerDataValueSmallBinding(component, root);
            case R.layout.view_activity_summary: return new SummaryViewBinding(component, root);
        }
        // Any id outside the table, including the 0 that getLayoutId gives for an unknown tag,
        // ends here with null, so callers get no binding rather than an exception.
        return null;
    }

    /**
     * Matches whole tags exactly: only the _0 suffix is listed, so a tag such as layout/toolbar_1,
     * or one without the layout/ prefix, falls through to 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so this check must come first; a
        // root with no tag thus gets 0.
        if (tag == null) return 0;
        // Cases match by String equality, so case and spelling must agree with the tag exactly.
        switch (tag) {
            case "layout/activity_activity_detail_0": return R.layout.activity_activity_detail;
            case "layout/activity_authenticator_0": return R.layout.activity_authenticator;
            case "layout/activity_ble_scan_0": return R.layout.activity_ble_scan;
            case "layout/activity_device_setting_0": return R.layout.activity_device_setting;
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_splash_0": return R.layout.activity_splash;
            case "layout/dialog_session_add_0": return R.layout.dialog_session_add;
            case "layout/dialog_wheel_size_0": return R.layout.dialog_wheel_size;
            case "layout/dialog_wifi_registration_0": return R.layout.dialog_wifi_registration;
            case "layout/fragment_activity_detail_0": return R.layout.fragment_activity_detail;
            case "layout/fragment_calibrate_0": return R.layout.fragment_calibrate;
            case "layout/fragment_firmware_0": return R.layout.fragment_firmware;
            case "layout/fragment_list_activity_0": return R.layout.fragment_list_activity;
            case "layout/fragment_list_ant_plus_0": return R.layout.fragment_list_ant_plus;
            case "layout/fragment_list_device_setting_0": return R.layout.fragment_list_device_setting;
            case "layout/fragment_list_session_0": return R.layout.fragment_list_session;
            case "layout/fragment_list_wifi_0": return R.layout.fragment_list_wifi;
            case "layout/fragment_tracking_0": return R.layout.fragment_tracking;
            case "layout/fragment_tracking_map_0": return R.layout.fragment_tracking_map;
            case "layout/fragment_tracking_pager_0": return R.layout.fragment_tracking_pager;
            case "layout/item_activity_0": return R.layout.item_activity;
            case "layout/item_ant_plus_info_0": return R.layout.item_ant_plus_info;
            case "layout/item_ble_scan_0": return R.layout.item_ble_scan;
            case "layout/item_device_setting_drop_0": return R.layout.item_device_setting_drop;
            case "layout/item_device_setting_simple_0": return R.layout.item_device_setting_simple;
            case "layout/item_session_0": return R.layout.item_session;
            case "layout/item_wifi_info_0": return R.layout.item_wifi_info;
            case "layout/nav_header_main_0": return R.layout.nav_header_main;
            case "layout/toolbar_0": return R.layout.toolbar;
            case "layout/tracker_data_value_large_0": return R.layout.tracker_data_value_large;
            case "layout/tracker_data_value_medium_0": return R.layout.tracker_data_value_medium;
            case "layout/tracker_data_value_small_0": return R.layout.tracker_data_value_small;
            case "layout/view_activity_summary_0": return R.layout.view_activity_summary;
        }
        // Android resource ids are never 0, so 0 serves as the not-found value that getDataBinder
        // then turns into null.
        return 0;
    }
}
