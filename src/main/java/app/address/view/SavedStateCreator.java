/*
 * Parcelable creator for PagerSlidingTabStrip.SavedState. It rebuilds a state from a Parcel
 * through that class's Parcel constructor, and it allocates typed arrays of the requested size
 * when the framework unmarshals arrays.
 */
package app.address.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnevel.utilslib.widget.selAddress.view.PagerSlidingTabStrip;

public final class SavedStateCreator implements Parcelable.Creator<PagerSlidingTabStrip.SavedState> {
        @Override
        public PagerSlidingTabStrip.SavedState createFromParcel(Parcel in) {
            return new PagerSlidingTabStrip.SavedState(in);
        }

        @Override
        public PagerSlidingTabStrip.SavedState[] newArray(int size) {
            return new PagerSlidingTabStrip.SavedState[size];
        }
    }
