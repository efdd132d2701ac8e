// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the inflated custom layout once, to wire its buttons. */
public interface CustomListener {
    void customLayout(View view);
}
