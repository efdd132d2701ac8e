// Stand-in for UltimateBarX (com.zackratos.ultimatebarx.ultimatebarx), written from the app's calls.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.content.res.Resources;

public final class UltimateBarX {
    private UltimateBarX() {
    }

    /** The height of the system navigation bar in pixels (0 when the system defines none). */
    public static int getNavigationBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id != 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
