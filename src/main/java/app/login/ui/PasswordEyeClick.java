/*
 * Click handler for the password eye icon: each tap flips the view model's passwordVisible flag,
 * and PasswordVisibilityObserver turns that flag into the field's masking.
 */
package app.login.ui;

import android.widget.ImageView;

import com.dalbero.zhy.ui.login.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordEyeClick extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final LoginActivity activity;

    public PasswordEyeClick(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(ImageView imageView) {
        onClick(imageView);
        return Unit.INSTANCE;
    }

    public final void onClick(ImageView imageView) {
        // Any value other than true counts as hidden, so from the initial null the first tap
        // stores true and the next one stores false.
        LoginActivity.getViewModel(this.activity).getPasswordVisible().setValue(Boolean.valueOf(!Intrinsics.areEqual(LoginActivity.getViewModel(this.activity).getPasswordVisible().getValue(), (Object) true)));
    }
}
