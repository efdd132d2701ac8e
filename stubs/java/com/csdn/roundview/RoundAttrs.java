// Stand-in for RoundView (com.csdn.roundview), written from the app's calls.
package com.csdn.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Reads the rv_* attributes of a round view. They are looked up by name in the app's resources,
 * so they work once the app declares them (res/values/attrs.xml); undeclared ones read as unset.
 */
final class RoundAttrs {
    private final Context context;
    private final AttributeSet set;

    RoundAttrs(Context context, AttributeSet set) {
        this.context = context;
        this.set = set;
    }

    private TypedArray obtain(String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0 || set == null) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(set, new int[]{id});
        if (!array.hasValue(0)) {
            array.recycle();
            return null;
        }
        return array;
    }

    Integer color(String name) {
        TypedArray array = obtain(name);
        if (array == null) {
            return null;
        }
        int value = array.getColor(0, 0);
        array.recycle();
        return value;
    }

    float dimension(String name) {
        TypedArray array = obtain(name);
        if (array == null) {
            return 0;
        }
        float value = array.getDimension(0, 0);
        array.recycle();
        return value;
    }

    boolean bool(String name) {
        TypedArray array = obtain(name);
        if (array == null) {
            return false;
        }
        boolean value = array.getBoolean(0, false);
        array.recycle();
        return value;
    }
}
