/*
 * Collects a phone number, and for the business role also a name, so that a team role can be
 * opened. The role comes from the launching intent and defaults to AGENT. initView sets up the
 * form for the role, creates the UserViewModel and wires the listeners. refreshBtn enables the
 * open button only once the inputs required for the current role are complete. The static access
 * methods expose the role, view model, dialogs and button refresh to other classes, and each
 * listener and dialog binder is built with this activity as its argument.
 */
package com.dalbero.zhy.ui.development.team;

import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.common.log.TextWatcherBinder;
import app.common.utils.ViewUtilsKt;
import app.development.team.AgentRoleDialogBinder;
import app.development.team.CheckUserClickListener;
import app.development.team.NameTextWatcher;
import app.development.team.PhoneExistsDialogBinder;
import app.development.team.PhoneTextWatcher;
import app.development.team.RoleCheckedChangeListener;
import app.development.team.UserViewModel;
import app.filter.dialog.CenterDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 开通角色界面
 */
public final class AgentOpenRoleActivity extends UenLoadingActivity {
    /**
     * 开通的角色："AGENT" 或 "BUSINESS"
     */
    public String role = "AGENT";
    /**
     * Stays null until initView assigns it, so any read through accessTeamViewModel before then
     * throws instead of returning null.
     */
    public UserViewModel teamViewModel;


    public static final Companion Companion = new Companion(null);

    // 供其他类访问本界面成员的静态方法
    public static final void accessShowAgentDialog(AgentOpenRoleActivity activity) {
        activity.showAgentDialog();
    }

    public static final void accessShowBusinessDialog(AgentOpenRoleActivity activity) {
        activity.showBusinessDialog();
    }

    /**
     * Throws the uninitialized-property exception when initView has not yet run, rather than
     * handing back null.
     */
    public static final UserViewModel accessTeamViewModel(AgentOpenRoleActivity activity) {
        UserViewModel teamViewModel = activity.teamViewModel;
        if (teamViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamViewModel");
            throw null;
        }
        return teamViewModel;
    }

    public static final String accessRole(AgentOpenRoleActivity activity) {
        return activity.role;
    }

    public static final void accessRefreshBtn(AgentOpenRoleActivity activity) {
        activity.refreshBtn();
    }

    /**
     * Only stores the new role and does not recompute the open button, so tvOpen keeps its old
     * enabled state until refreshBtn runs again.
     */
    public static final void accessSetRole(AgentOpenRoleActivity activity, String role) {
        activity.role = role;
    }

    @Override
    public void initView() {
        String stringExtra;
        Intent intent = getIntent();
        // A missing intent and a missing extra both fall back to AGENT, so role is not null when
        // initView continues.
        if (intent == null || (stringExtra = intent.getStringExtra("role")) == null) {
            stringExtra = "AGENT";
        }
        this.role = stringExtra;
        // This runs before initListener attaches RoleCheckedChangeListener, so checking rbSalesman
        // here does not fire that listener; for AGENT the layout defaults are left untouched.
        if (Intrinsics.areEqual((Object) this.role, (Object) "BUSINESS")) {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rlName);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlName");
            ViewUtilsKt.show(relativeLayout);
            AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) findViewById(R.id.rbSalesman);
            Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "rbSalesman");
            appCompatRadioButton.setChecked(true);
        }
        setTitleText("");
        // The view model is assigned before initListener runs, so it is already set when the
        // listeners are created.
        ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(UserViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider.Androi\u2026eamViewModel::class.java)");
        this.teamViewModel = (UserViewModel) viewModel;

        // etPhone ends up with two watchers: this binder's first and PhoneTextWatcher second,
        // added in initListener.
        TextWatcherBinder.INSTANCE.bindPhoneWatcher((EditText) findViewById(R.id.etPhone));
        initListener();
    }


    public final void initListener() {
        EditText editText = (EditText) findViewById(R.id.etName);
        Intrinsics.checkNotNullExpressionValue(editText, "etName");
        editText.addTextChangedListener(new NameTextWatcher(this));
        EditText editText2 = (EditText) findViewById(R.id.etPhone);
        Intrinsics.checkNotNullExpressionValue(editText2, "etPhone");
        editText2.addTextChangedListener(new PhoneTextWatcher(this));
        ((RadioGroup) findViewById(R.id.rgRole)).setOnCheckedChangeListener(new RoleCheckedChangeListener(this));

        TextView tvOpenView = (TextView) findViewById(R.id.tvOpen);
        ViewUtilsKt.setSafeClickListener(tvOpenView, new CheckUserClickListener(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_open_role;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Both dialogs use the same style and differ only in layout and in the binder passed to
     * withCallback, which receives this activity.
     */
    public final void showAgentDialog() {
        CenterDialog baseDialog = new CenterDialog(this, R.style.MyDialogStyle, R.layout.dialog_open_role, false, 8, null);
        baseDialog
                .withCallback(new AgentRoleDialogBinder(this))
                .show();
    }

    public final void showBusinessDialog() {
        CenterDialog baseDialog = new CenterDialog(this, R.style.MyDialogStyle, R.layout.dialog_common_confirm, false, 8, null);
        baseDialog
                .withCallback(new PhoneExistsDialogBinder(this))
                .show();
    }

    /**
     * Recomputes the open button from the current field contents on each call, starting from
     * disabled. AGENT needs only a phone number; every other role also needs a name.
     */
    public final void refreshBtn() {
        String name;
        EditText etPhone = (EditText) findViewById(R.id.etPhone);
        // phone is null only when the etPhone view is absent; otherwise it holds the text returned
        // by takeTextWithoutSpace.
        String phone = etPhone != null ? ViewUtilsKt.takeTextWithoutSpace(etPhone) : null;
        TextView textView = (TextView) findViewById(R.id.tvOpen);
        Intrinsics.checkNotNullExpressionValue(textView, "tvOpen");
        boolean enabled = false;
        // Any role other than AGENT, not only BUSINESS, falls into the else branch and so also
        // needs a name.
        if (Intrinsics.areEqual((Object) this.role, (Object) "AGENT")) {
            // 服务商只需填写 11 位手机号
            if (!(phone == null || StringsKt.isBlank(phone)) && phone.length() == 11) {
                enabled = true;
            }
        } else {
            EditText etName = (EditText) findViewById(R.id.etName);
            if (etName != null) {
                Editable text = etName.getText();
                Intrinsics.checkNotNullExpressionValue(text, "text");
                // The name is trimmed first, so a name made only of spaces counts as blank.
                name = StringsKt.trim((CharSequence) text).toString();
            } else {
                name = null;
            }
            boolean nameBlank = name == null || StringsKt.isBlank(name);
            // Example: a non-blank name plus an 11-character phone enables the button, while the
            // same phone with an empty name leaves it disabled.
            if (!nameBlank && !(phone == null || StringsKt.isBlank(phone)) && phone.length() == 11) {
                enabled = true;
            }
        }
        // Because enabled starts false, a blank name or a phone that is not exactly 11 characters
        // disables the button again.
        textView.setEnabled(enabled);
    }
}
