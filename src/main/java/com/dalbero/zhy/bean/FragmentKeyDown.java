/*
 * Lets a fragment be handed a key press with its KeyEvent and answer through a boxed Boolean
 * result.
 */
package com.dalbero.zhy.bean;

import android.view.KeyEvent;

public interface FragmentKeyDown {

    Boolean onFragmentKeyDown(int keyCode, KeyEvent event);

}
