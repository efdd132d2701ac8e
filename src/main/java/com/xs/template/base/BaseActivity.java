/*
 * Gives activities a pair of open and close animations chosen by a string, a font scale held at
 * the default, back-key handling against the fragment back stack, and a white status bar through
 * ImmersionBar unless full-screen is requested. onCreate reads both transitionMode and fullScreen,
 * so a subclass must set them before calling super.onCreate. finish reads transitionMode again, so
 * a later change only affects closing.
 */
package com.xs.template.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dalbero.zhy.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends SwipeBackActivity {
    public static final Companion Companion = new Companion(null);
    public boolean fullScreen;
    /**
     * Mode "1" uses the popup animations and "0" the horizontal slides. Any other value, the empty
     * string included, turns animations off. The default is "0".
     */
    public String transitionMode = "0";

    public final void setTransitionMode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.transitionMode = str;
    }

    public final void setFullScreen(boolean z) {
        this.fullScreen = z;
    }

    @Override
    public void finish() {
        super.finish();
        String str = this.transitionMode;
        // The hash tests work like a string switch: 48 and 49 are the hash codes of "0" and "1",
        // and equals confirms the match. Any other string falls through to no animation.
        int hashCode = str.hashCode();
        if (hashCode != 0) {
            if (hashCode != 48) {
                if (hashCode == 49 && str.equals("1")) {
                    // When closing in mode "1", the screen beneath appears without animation while
                    // this one plays popup_out.
                    overridePendingTransition(0, R.anim.popup_out);
                    return;
                }
            } else if (str.equals("0")) {
                // Closing in mode "0" reverses the opening slide: the previous screen enters from
                // the left and this one exits to the right.
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                return;
            }
        } else if (str.equals("")) {
            overridePendingTransition(0, 0);
            return;
        }
        overridePendingTransition(0, 0);
    }

    // Resets to the default configuration whenever the system font scale is not 1.
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "res");
        if (res.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            // updateConfiguration changes the shared Resources in place, so after one reset the
            // scale reads 1 and later calls skip this block. A system scale of 1.3, for example,
            // ends up at 1.
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str = this.transitionMode;
        int hashCode = str.hashCode();
        if (hashCode != 0) {
            if (hashCode != 48) {
                if (hashCode == 49 && str.equals("1")) {
                    // When opening in mode "1", this screen plays popup_in and the previous one
                    // does not animate.
                    overridePendingTransition(R.anim.popup_in, 0);
                } else {
                    overridePendingTransition(0, 0);
                }
            } else if (str.equals("0")) {
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            } else {
                overridePendingTransition(0, 0);
            }
        } else if (str.equals("")) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(0, 0);
        }
        // Full-screen mode adds two window flags and returns early, so the ImmersionBar status-bar
        // setup below is skipped.
        if (this.fullScreen) {
            getWindow().addFlags(256);
            getWindow().addFlags(512);
            return;
        }
        ImmersionBar.with(this).statusBarColor(R.color.white).autoDarkModeEnable(true).init();
    }

    // Back key pops the fragment back stack when it holds more than one entry, otherwise finishes.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (4 == keyCode) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // With exactly one entry or none, the activity finishes. With two or more, one entry
            // is popped and the activity stays open. A failing pop is swallowed and the key is
            // still reported as handled.
            if (supportFragmentManager.getBackStackEntryCount() != 1) {
                FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                if (supportFragmentManager2.getBackStackEntryCount() != 0) {
                    try {
                        getSupportFragmentManager().popBackStackImmediate();
                        return true;
                    } catch (Exception e) {
                        return true;
                    }
                }
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
