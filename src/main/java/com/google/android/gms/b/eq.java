/*
 * Field-less safe-parcelable: every eq equals every other eq and all hash to 0. er writes it as an
 * empty object header.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class eq extends AbstractSafeParcelable {

    public static final Parcelable.Creator<eq> CREATOR = new er();

    public boolean equals(Object object) {
        return (this == object) || ((object instanceof eq));
    }

    public int hashCode() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        er.a(this, parcel, flags);
    }
}
