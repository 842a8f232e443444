/*
 * Field-less safe-parcelable: every eu equals every other eu and all hash to 0. ev writes it as an
 * empty object header.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class eu extends AbstractSafeParcelable {

    public static final Parcelable.Creator<eu> CREATOR = new ev();

    public boolean equals(Object object) {
        return (this == object) || ((object instanceof eu));
    }

    public int hashCode() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ev.a(this, parcel, flags);
    }
}
