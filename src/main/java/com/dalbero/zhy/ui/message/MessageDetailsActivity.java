/*
 * Message detail screen that sets a fixed title and creates a MessageViewModel through
 * AndroidViewModelFactory.create. That call builds the instance outside any ViewModelProvider, so
 * the view model is not retained when the activity is re-created.
 */
package com.dalbero.zhy.ui.message;

import androidx.lifecycle.ViewModel;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.message.center.MessageViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDetailsActivity extends UenLoadingActivity {
    public MessageViewModel mModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initView() {
        setTitleText("详情");
        ViewModel viewModel = new androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory(getApplication()).create(MessageViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider.Androi…MessageModel::class.java)");
        this.mModel = (MessageViewModel) viewModel;
    }
}
