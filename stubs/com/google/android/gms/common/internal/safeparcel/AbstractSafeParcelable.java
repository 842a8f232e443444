package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Stands in for Play services basement's AbstractSafeParcelable (basement is served only as an
 * AAR next to Google-repository-only Play services): a Parcelable written in the safe-parcel
 * format of SafeParcelWriter.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override public int describeContents() { return 0; }
}
