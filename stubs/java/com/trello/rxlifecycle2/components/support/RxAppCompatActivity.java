// Stand-in for RxLifecycle's RxAppCompatActivity (the published one extends the pre-AndroidX support library).
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

/** An AppCompatActivity whose bound streams end when it is destroyed. */
public class RxAppCompatActivity extends AppCompatActivity {
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    /**
     * Streams end only at onDestroy. The library's version ends them at the lifecycle event
     * opposite the one current when bound.
     */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(destroyed);
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(true);
        super.onDestroy();
    }
}
