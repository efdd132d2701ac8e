/*
 * Inflates the layout named by getLayoutId without attaching it to the container, keeps the root
 * view and the host context, and passes the root to initView once the view exists. Both onAttach
 * overloads can store the context: the Activity one only below API 23, the Context one always.
 */
package com.xs.template.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "BaseFragment";
    /**
     * This holds the root returned by onCreateView and stays null until that runs.
     */
    public View mContainerView;
    public Context mContext;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    /**
     * Reading this before onAttach has stored a context throws Kotlin's uninitialized-property
     * exception instead of returning null.
     */
    public final Context getMContext() {
        Context context = this.mContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    public final void setMContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.mContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            this.mContext = activity;
        }
    }

    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false keeps the inflater from adding the view to the container, because the
        // fragment manager adds the returned view itself. The container still supplies the layout
        // params for the root.
        this.mContainerView = inflater.inflate(getLayoutId(), container, false);
        return this.mContainerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // initView runs after super, so subclasses receive a root whose child views can already be
        // looked up.
        initView(view);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
