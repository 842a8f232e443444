/*
 * Holds the add-session form's name and a validity flag; a callback passed to sessionName in the
 * constructor passes true to nameValid for a non-null, non-empty name and false otherwise.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public class AddSessionViewModel extends BaseDevicePresenter {

    public android.a.j<String> sessionName = new android.a.j<>("");

    /**
     * Starts false, matching the empty initial name, so a new form begins invalid.
     */
    public android.a.i nameValid = new android.a.i(false);

    public AddSessionViewModel(DeviceRepository dataManager) {
        super(dataManager);
        sessionName.a(new android.a.h_2.a_2() {
            @Override
            public void a(android.a.h_2 h, int i) {
                final String name = sessionName.b();
                if (name != null && !name.isEmpty()) {
                    nameValid.a(true);
                } else {
                    nameValid.a(false);
                }
            }
        });
    }
}
