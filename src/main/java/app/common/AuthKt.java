/*
 * Gates a user action behind the session's login info. checkAuth walks user type, then check
 * status, then audit status, and either runs the passed callback or shows a dialog or toast. Every
 * lookup re-reads UserSession.INSTANCE.getInfo(), so the outcome depends on session state set
 * before the call. callCustomerService and goToAuth build and show dialogs bound to the given
 * activity.
 */
package app.common;

import android.app.Activity;

import app.filter.dialog.BottomDialog;
import app.filter.dialog.CenterDialog;
import app.toast.CustomToast;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.LoginExpandInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthKt {
    /**
     * Runs the action only if the current user's type, verification state and
     * audit state allow it; otherwise shows the matching dialog or toast.
     */
    public static final void checkAuth(Activity $this$checkAuth, Function0<Unit> method) {
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        String userType = info != null ? info.getUserType() : null;
        // A null user type, whether from missing info or a missing field, skips the switch and
        // reaches the unknown-user-type toast below; switching on a null String would throw.
        if (userType != null) {
            switch (userType) {
                case "BUSINESS":
                    // Business users skip every verification check.
                    method.invoke();
                    return;
                case "AGENT": {
                    info = UserSession.INSTANCE.getInfo();
                    String checkStatus = info != null ? info.getCheckStatus() : null;
                    if (checkStatus != null) {
                        switch (checkStatus) {
                            case "00":
                                method.invoke();
                                return;
                            case "01":
                                // Check status "01" opens the go-to-auth dialog instead of running
                                // the action.
                                goToAuth($this$checkAuth);
                                return;
                            case "02":
                            // Statuses "02" and "03" share one path that defers to the audit
                            // status.
                            case "03": {
                                info = UserSession.INSTANCE.getInfo();
                                String auditStatus = info != null ? info.getAuditStatus() : null;
                                if (auditStatus != null) {
                                    switch (auditStatus) {
                                        case "00":
                                            method.invoke();
                                            return;
                                        case "01":
                                            CustomToast.showToastWithType("审核中", CustomToast.WARNING);
                                            return;
                                        case "02":
                                            // Uses the same dialog layout and style as goToAuth,
                                            // but with ImageDialogBinder instead of
                                            // ImageTextDialogBinder.
                                            new CenterDialog($this$checkAuth, R.style.MyDialogStyle, R.layout.dialog_go_auth, false, 8, null)
                                                    .withCallback(new ImageDialogBinder($this$checkAuth)).show();
                                            return;
                                        // Audit statuses "00", "03" and "04" all run the action;
                                        // only "01" and "02" block it.
                                        case "03":
                                            method.invoke();
                                            return;
                                        case "04":
                                            method.invoke();
                                            return;
                                        default:
                                            break;
                                    }
                                }

                                // Reached on a null or unrecognised audit status. The field is
                                // read again for the message, so the toast shows "null" when info
                                // or the field is missing.
                                StringBuilder builder = (new StringBuilder()).append("未知审核状态：");
                                info = UserSession.INSTANCE.getInfo();
                                CustomToast.showToast(builder.append(info != null ? info.getAuditStatus() : null).toString());
                                return;
                            }
                            default:
                                break;
                        }
                    }

                    // Reached for AGENT users when the check status is null or outside "00" to
                    // "03".
                    StringBuilder builder = (new StringBuilder()).append("未知认证状态：");
                    info = UserSession.INSTANCE.getInfo();
                    CustomToast.showToast(builder.append(info != null ? info.getCheckStatus() : null).toString());
                    return;
                }
                default:
                    break;
            }
        }

        // Reached for any user type other than BUSINESS or AGENT, including null.
        StringBuilder builder = (new StringBuilder()).append("未知用户类型：");
        info = UserSession.INSTANCE.getInfo();
        CustomToast.showToast(builder.append(info != null ? info.getUserType() : null).toString());
    }

    public static final void callCustomerService(Activity $this$callCustomerService, String phone) {
        BottomDialog dialog = new BottomDialog($this$callCustomerService, R.layout.dialog_customer_service, 0, 4, null);
        // The binder receives both the activity and the phone number, and the dialog is shown
        // right after binding.
        dialog.withCallback(new ConfirmDialogBinder($this$callCustomerService, phone));
        dialog.show();
    }

    public static final void goToAuth(Activity $this$goToAuth) {
        new CenterDialog($this$goToAuth, R.style.MyDialogStyle, R.layout.dialog_go_auth, false, 8, null)
                .withCallback(new ImageTextDialogBinder($this$goToAuth)).show();
    }
}
