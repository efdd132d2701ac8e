/*
 * Receives JPush SDK callbacks and logs each one under TAG. It takes real action only when a
 * notification is opened. The tapped notification's extras JSON is parsed with Gson into a
 * PushMsgEntity. If the push type is "80", the application context starts either
 * MessageCenterActivity or LoginActivity, depending on whether a non-empty token is stored and
 * whether MainCoreActivity is open. The private openNotification applies the same routing but
 * checks only the token.
 */
package com.dalbero.zhy.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalbero.zhy.base.App;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.ui.message.MessageCenterActivity;

import app.main.BaseApplication;
import app.common.log.AppConfig;
import app.common.log.Logger;
import app.push.PushMsgEntity;

/**
 * 推送的接收器
 */

public class DefaultJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * Tag shared by every log call in this receiver, so all push traffic can be filtered together.
     */
    public static final String TAG = "极光【JPushMessageReceiver】";

    @Override
    public void onRegister(Context context, String registrationId) {
        // The base handler runs first. The second log reads the ID back from JPushInterface using
        // the application context, not the passed context.
        super.onRegister(context, registrationId);
        Logger.i(TAG, "onRegister: " + registrationId);
        Logger.d(TAG, "registrationID= " + JPushInterface.getRegistrationID(App.instance.getApplicationContext()));
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        Logger.i(TAG, "onConnected: " + b);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // A custom in-app message, not a notification. It is logged and nothing else is done with
        // it.
        Logger.i(TAG, "onMessage: " + customMessage.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Logger.i(TAG, "onNotifyMessageOpened: " + notificationMessage.toString());
        // Gson.fromJson returns null for null or empty input, so missing extras fail the null
        // check below instead of throwing.
        String extras = notificationMessage.notificationExtras;
        try {
            // Malformed JSON throws JsonSyntaxException, which is caught below. In that case no
            // screen is opened.
            PushMsgEntity pushMsgEntity = new Gson().fromJson(extras, PushMsgEntity.class);
            // Only push type "80" triggers navigation; any other type does nothing here. Calling
            // equals on the literal avoids an exception when getPushType is null.
            if (pushMsgEntity != null && "80".equals(pushMsgEntity.getPushType())) {
                // Counts as logged in only if the stored token is non-empty. The empty default
                // covers a missing key.
                Boolean isLogin = !TextUtils.isEmpty(AppConfig.INSTANCE.getString("token", ""));
                // Asks BaseApplication whether the main screen, given by its fully qualified class
                // name, is currently open.
                Boolean isMainAlive = BaseApplication.Companion.isActivityOpen("com.dalbero.zhy.ui.main.MainCoreActivity");
                Logger.d(TAG, "onNotifyMessageOpened: " + isMainAlive);

                // Go straight to the message center only when logged in and the main screen is still running
                if (isLogin && isMainAlive) {
                    Intent intent = new Intent(App.instance, MessageCenterActivity.class);
                    // NEW_TASK is required because the start comes from the application context
                    // rather than an activity. CLEAR_TOP brings an existing message center forward
                    // by finishing the activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    App.instance.startActivity(intent);
                } else {
                    // Reached for any other combination. For example, a token with the main screen
                    // gone, or an empty token with the main screen open, both lead to login.
                    // CLEAR_TASK with NEW_TASK empties the existing task first, so Back cannot
                    // return to earlier screens.
                    Intent intent = new Intent(App.instance, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.instance.startActivity(intent);
                }
            }
        } catch (JsonSyntaxException e) {
            // Parse failures are only printed; the tap then has no effect beyond the SDK's own
            // handling.
            e.printStackTrace();
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        // The action intent is only logged; no button action is handled here.
        Logger.i(TAG, "onMultiActionClicked: " + intent.toString());
    }

    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageArrived(context, notificationMessage);
        Logger.i(TAG, "onInAppMessageArrived: " + notificationMessage.toString());
    }

    @Override
    public void onInAppMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageUnShow(context, notificationMessage);
        Logger.i(TAG, "onInAppMessageUnShow: " + notificationMessage.toString());
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageClick(context, notificationMessage);

        Logger.i(TAG, "onInAppMessageClick: " + notificationMessage.toString());
    }

    @Override
    public void onInAppMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageDismiss(context, notificationMessage);
        Logger.i(TAG, "onInAppMessageDismiss: " + notificationMessage.toString());
    }

    @Override
    public boolean onSspNotificationWillShow(Context context, NotificationMessage notificationMessage, String s) {
        Logger.i(TAG, "onSspNotificationWillShow: " + notificationMessage.toString() + " " + s);
        // Logs, then returns the base decision unchanged, so the SDK still decides whether this is
        // shown.
        return super.onSspNotificationWillShow(context, notificationMessage, s);
    }

    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        Logger.i(TAG, "getNotification: " + notificationMessage.toString());
        // Returns the SDK's notification unchanged, so the default look is kept.
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public boolean isNeedShowInAppMessage(Context context, NotificationMessage notificationMessage, String s) {
        Logger.i(TAG, "isNeedShowInAppMessage: " + notificationMessage.toString() + " " + s);
        // Logs, then returns the base decision unchanged; the same applies to the notification
        // check below.
        return super.isNeedShowInAppMessage(context, notificationMessage, s);
    }

    @Override
    public boolean isNeedShowNotification(Context context, NotificationMessage notificationMessage, String s) {
        Logger.i(TAG, "isNeedShowNotification: " + notificationMessage.toString() + " " + s);
        return super.isNeedShowNotification(context, notificationMessage, s);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
        // Both values come straight from the SDK and are only logged.
        Logger.i(TAG, "onNotificationSettingsCheck: boolean" + b + " , int= " + i);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        Logger.i(TAG, "onNotifyMessageDismiss: " + notificationMessage.toString());
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
        Logger.i(TAG, "onMessage: " + notificationMessage.toString());
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Logger.i(TAG, "onNotifyMessageArrived: " + notificationMessage.toString());
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        Logger.i(TAG, "onCommandResult: " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Results of tag, alias, mobile-number and in-app pull operations arrive in these
        // callbacks and are only logged.
        super.onTagOperatorResult(context, jPushMessage);
        Logger.i(TAG, "onTagOperatorResult: " + jPushMessage.toString());
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        Logger.i(TAG, "onCheckTagOperatorResult: " + jPushMessage.toString());
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Logger.i(TAG, "onAliasOperatorResult: " + jPushMessage.toString());
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        Logger.i(TAG, "onMobileNumberOperatorResult: " + jPushMessage.toString());
    }

    @Override
    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
        super.onPullInAppResult(context, jPushMessage);
        Logger.i(TAG, "onPullInAppResult: " + jPushMessage.toString());
    }

    /**
     * Uses the same routing as onNotifyMessageOpened, minus the MainCoreActivity check. A stored
     * token alone sends the user to the message center.
     */
    private void openNotification(String notificationExtras) {

        Logger.d(TAG, "openNotification: 打开通知里的附加字段：" + notificationExtras);

        /*
         * 判断消息类型
         */

        PushMsgEntity pushMsgEntity = null;
        try {
            Gson gson = new Gson();
            pushMsgEntity = gson.fromJson(notificationExtras, PushMsgEntity.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }


        if (pushMsgEntity == null) {
            return;
        }

        if ("80".equals(pushMsgEntity.getPushType())) {

            // Starts false and becomes true only when the stored token is non-empty.
            Boolean isLogin = false;
            if (!TextUtils.isEmpty(AppConfig.INSTANCE.getString("token", ""))) {
                isLogin = true;
            }

            if (isLogin) {
                Intent intent = new Intent(App.instance, MessageCenterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                App.instance.startActivity(intent);
            } else {
                Intent intent = new Intent(App.instance, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // As above, CLEAR_TASK with NEW_TASK replaces the current task with the login
                // screen.
                App.instance.startActivity(intent);
            }
        }
    }


}
