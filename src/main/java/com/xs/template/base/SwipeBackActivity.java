/*
 * Creates a swipe-back helper in onCreate and attaches it in onPostCreate, and exposes its layout
 * so the gesture can be turned on or off. getSwipeBackLayout and enableSwipeGesture need
 * super.onCreate to have run, because the helper field is null until then.
 */
package com.xs.template.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.xs.template.widget.SwipeBackLayout;

import app.common.adapter.UiMarker;
import app.common.adapter.SwipeBackHelper;

public class SwipeBackActivity extends AppCompatActivity implements UiMarker {

    public SwipeBackHelper swipeBackHelper;

    public void enableSwipeGesture(boolean enabled) {
        getSwipeBackLayout().setEnableGesture(enabled);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return this.swipeBackHelper.getSwipeBackLayout();
    }

    // Falls back to the swipe-back helper's views when the activity itself has no match.
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        T v = super.findViewById(id);
        if (v != null) {
            return v;
        }
        SwipeBackHelper swipeBackHelper = this.swipeBackHelper;
        // Before onCreate the helper is null, and the activity's own null result is returned.
        return swipeBackHelper != null ? (T) swipeBackHelper.findViewById(id) : v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.swipeBackHelper = new SwipeBackHelper(this);
        this.swipeBackHelper.initSwipeBack();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching waits for onPostCreate, which comes after subclasses have set their content
        // view during onCreate.
        this.swipeBackHelper.attachToActivity();
    }
}
