/*
 * Requests the poster list from ShareImageViewModel, using the agent and business ids from
 * UserSession, and hands the result to ShareRegisterListCallback. The list, the pager adapter and
 * the selected index live here. Static accessors share them with the page-change listener, the
 * save handler and the capture task. Saving finds the card on screen by its tag, shows the loading
 * indicator and posts ShareRegisterCaptureTask.
 */
package com.dalbero.zhy.ui.development;

import android.content.Intent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.ShareBean;
import com.dalbero.zhy.bean.SharedImageUrlRequest;

import java.util.ArrayList;

import app.common.UserSession;
import app.common.utils.ViewUtilsKt;
import app.main.core.widget.adapter.ShareImageAdapter;
import development.ShareImageViewModel;
import development.ShareRegisterCaptureTask;
import development.ShareRegisterListCallback;
import development.ShareRegisterPageListener;
import development.ShareRegisterSaveClick;

/**
 * 分享注册: pages through the registration posters (background, title and a QR code of the
 * registration link) and saves the shown one to the gallery. The "type" extra is "01" for
 * agent posters and "02" for merchant posters.
 */
public final class ShareRegisterActivity extends UenLoadingActivity {
    public String type;
    public final ArrayList<ShareBean> shareBeans = new ArrayList<>();
    public ShareImageAdapter adapter;
    /**
     * 0-based index of the page on screen. It drives the indicator and is also the tag used to
     * find that page's card.
     */
    public int selected;
    public ShareImageViewModel viewModel;

    public static final ArrayList<ShareBean> getShareBeans(ShareRegisterActivity activity) {
        return activity.shareBeans;
    }

    public static final ShareImageAdapter getAdapter(ShareRegisterActivity activity) {
        return activity.adapter;
    }

    public static final int getSelected(ShareRegisterActivity activity) {
        return activity.selected;
    }

    public static final void setSelected(ShareRegisterActivity activity, int selected) {
        activity.selected = selected;
    }

    public static final void updateIndicator(ShareRegisterActivity activity) {
        activity.updateIndicator();
    }

    public static final void saveShareImage(ShareRegisterActivity activity) {
        activity.saveShareImage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_register;
    }

    @Override
    public void initView() {
        setTitleText("分享注册");
        Intent intent = getIntent();
        this.type = intent != null ? intent.getStringExtra("type") : null;
        this.viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ShareImageViewModel.class);

        ViewPager viewPager = (ViewPager) findViewById(R.id.vpShare);
        this.adapter = new ShareImageAdapter();
        viewPager.setAdapter(this.adapter);
        viewPager.addOnPageChangeListener(new ShareRegisterPageListener(this));
        ViewUtilsKt.setSafeClickListener((RoundTextView) findViewById(R.id.tvSave), new ShareRegisterSaveClick(this));

        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        // Agent posters for "01", merchant posters for anything else.
        String userType = "01".equals(this.type) ? "AGENT" : "SHOP";
        // The arguments go as agent id, type, user type, type again and business id. Without
        // session info, both ids are sent as null, and a null type asks for "SHOP".
        this.viewModel.loadSharedImages(new SharedImageUrlRequest(info != null ? info.getAgentId() : null, this.type, userType,
                this.type, info != null ? info.getBusinessId() : null), new ShareRegisterListCallback(this));
    }

    /** Shows which poster of how many is on screen, e.g. "1/2". */
    public final void updateIndicator() {
        TextView tvIndicator = (TextView) findViewById(R.id.tvIndicator);
        // For example, selected 2 with three posters gives "3/3".
        tvIndicator.setText(this.shareBeans.isEmpty() ? "" : (this.selected + 1) + "/" + this.shareBeans.size());
    }

    /** Captures the poster on screen once it is laid out and saves it to the gallery. */
    public final void saveShareImage() {
        // findViewWithTag compares tags with equals, so the boxed index matches a page tagged with
        // the same Integer. A page not yet created gives null.
        CardView cardView = (CardView) findViewById(R.id.vpShare).findViewWithTag(this.selected);
        if (cardView == null) {
            // Without a card, nothing is captured and the loading indicator is never raised.
            return;
        }
        showLoading();
        // The loading indicator stays up until something calls dismissLoading.
        cardView.post(new ShareRegisterCaptureTask(this, cardView));
    }

    public final void dismissLoading() {
        // Public entry to hideLoading for code outside the class.
        hideLoading();
    }
}
