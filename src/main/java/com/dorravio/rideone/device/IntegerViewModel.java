/*
 * Writes the decimal string of each Integer from the constructor's source into selectedTitle, and
 * saveValue parses selectedTitle.b() back into an Integer for integerSubject.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;
import io.b.i_2;

public class IntegerViewModel extends BaseDevicePresenter {
    static final String TAG = IntegerViewModel.class.getSimpleName();
    public android.a.j<String> selectedTitle = new android.a.j<>();

    public com.b.a.a.d_2<Integer> integerSubject;

    public IntegerViewModel(DeviceRepository repository, i_2<Integer> integers, com.b.a.a.d_2<Integer> integerSubject) {
        super(repository);
        // Source errors are only logged under TAG. integerSubject is assigned after subscribing,
        // which holds up because onIntegerChanged never reads it.
        integers.a(value -> {
            onIntegerChanged(value);
        }, throwable -> g.a.a_2.a(TAG).a("Error: " + throwable.getMessage()));
        this.integerSubject = integerSubject;
    }


    void onIntegerChanged(Integer integer) throws Exception {
        selectedTitle.a(String.valueOf(integer));
    }

    public void saveValue() {
        // Ignores the edit if the title is not an integer, or is null before any value
        // arrives.
        try {
            // For example a title of "42" is sent on as 42, while "4.2" or "" is only logged.
            integerSubject.a(Integer.valueOf(selectedTitle.b()));
        } catch (NumberFormatException e) {
            g.a.a_2.a(TAG).a("Error: " + e.getMessage());
        }
    }

}
