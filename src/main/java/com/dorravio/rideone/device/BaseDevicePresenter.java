/*
 * Base for device screens that keeps the selected device and its owner in two observable holders
 * and offers snackbar helpers. The constructor routes DeviceRepository.observeSelectedDevice
 * results through DeviceResultsConsumer into onDeviceResults, and isEditable results through
 * OwnerResultsConsumer into onOwnerResults. Errors from both streams are only logged.
 * ownerChangeCallback is handed to owner in the constructor and forwards its notifications to
 * onDataChanged, where subclasses react.
 */
package com.dorravio.rideone.device;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.data.model.User;

public abstract class BaseDevicePresenter {
    /**
     * Package-private so that DeviceErrorConsumer and OwnerErrorConsumer log under the same tag as
     * this class.
     */
    static final String TAG = BaseDevicePresenter.class.getSimpleName();

    protected DeviceRepository dataManager;
    protected io.b.b.a_2 disposables = new io.b.b.a_2();

    public android.a.j<Device> device = new android.a.j<>();
    public android.a.j<User> owner = new android.a.j<>();

    /**
     * Passed to owner.a in the constructor. Its a(...) ignores sender and propertyId and calls
     * onDataChanged on every notification.
     */
    private android.a.h_2.a_2 ownerChangeCallback = new android.a.h_2.a_2() {
        @Override
        public void a(android.a.h_2 sender, int propertyId) {
            onDataChanged();
        }
    };

    public interface ViewHost {
        Context getContext();
        Resources getResources();
        View getView();
    }

    /**
     * Empty hook that a subclass overrides to react when the callback on owner fires.
     */
    protected void onDataChanged() {
    }

    /**
     * Private, so every subclass must go through the DeviceRepository constructor.
     */
    private BaseDevicePresenter() {
    }

    public BaseDevicePresenter(DeviceRepository manager) {
        dataManager = manager;
        owner.a(ownerChangeCallback);
        dataManager.observeSelectedDevice()
                .a(DeviceResultsConsumer.create(this), DeviceErrorConsumer.getInstance());
        dataManager.isEditable()
                .a(OwnerResultsConsumer.create(this), OwnerErrorConsumer.getInstance());
    }

    public void release() {
        disposables.c();
    }

    public void showSnackbar(View view, int messageId) {
        if (view != null)
            Snackbar.a(view, messageId, -1).b();
    }

    /**
     * Unlike showSnackbar, this uses LENGTH_INDEFINITE and attaches actionId with listener. A null
     * view skips everything.
     */
    public void showSnackbarAction(View view, int messageId, int actionId, View.OnClickListener listener) {
        if (view != null)
            Snackbar.a(view, messageId, Snackbar.LENGTH_INDEFINITE)
                    .a(actionId, listener)
                    .b();
    }

    public void showSnackbarMessage(View view, String message) {
        if (view != null)
            Snackbar.a(view, message, -1).b();
    }

    void onOwnerResults(io.realm.ag users) throws Exception {
        // An empty result set stores null in owner. Otherwise users.b() is cast to User and
        // stored. The value is logged in both cases.
        if (users.size() == 0) {
            g.a.a_2.a(TAG).a("owner: null set");
            owner.a((User) null);
        }
        else {
            User user = (User) users.b();
            g.a.a_2.a(TAG).a("owner:" + user);
            owner.a(user);
        }
    }

    void onDeviceResults(io.realm.ag data) throws Exception {
        // Same pattern as onOwnerResults, applied to the device holder.
        if (data.size() == 0) {
            g.a.a_2.a(TAG).a("device: null set");
            device.a((Device) null);
        }
        else {
            Device deviceItem = (Device) data.b();
            g.a.a_2.a(TAG).a("device:" + deviceItem);
            device.a(deviceItem);
        }
    }
}
