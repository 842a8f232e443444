/*
 * Field-less safe-parcelable: every es equals every other es and all hash to 0. et writes it as an
 * empty object header.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class es extends AbstractSafeParcelable {

    public static final Parcelable.Creator<es> CREATOR = new et();

    public boolean equals(Object object) {
        return (this == object) || ((object instanceof es));
    }

    public int hashCode() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        et.a(this, parcel, flags);
    }
}
