/*
 * Binds the user-agreement dialog for SplashActivity: cancel goes to DismissAndExitHandler, and
 * agree goes to DismissAndAgreeHandler, each with this binder and the dialog. The content is the
 * notice string with two bracketed titles made clickable and colored. Each title is found with
 * indexOf, and its span covers the title's character length. LinkMovementMethod is then set so
 * that the clickable spans receive taps.
 */
package app.splash

import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.common.utils.KeyboardUtils
import app.common.utils.setOnClick
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.SplashActivity

/**
 * 用户协议弹窗
 */
class AgreementDialogBinder(val activity: SplashActivity) :
    Function2<Dialog, View, Unit> {

    override fun invoke(d: Dialog, v: View) {
        v.findViewById<TextView>(R.id.tv_dialog_cancel).setOnClick(DismissAndExitHandler(this, d))

        v.findViewById<TextView>(R.id.tv_dialog_agree).setOnClick(DismissAndAgreeHandler(this, d))

        val contentTv = v.findViewById<TextView>(R.id.tv_dialog_content)

        val agreementInfo = activity.getString(R.string.notice_tips)
        // If the title is missing, indexOf gives -1 and setSpan throws IndexOutOfBoundsException.
        val startIndex1 = agreementInfo.indexOf("《用户服务协议》")//文本起始
        // 8 is the length of 《用户服务协议》 with both brackets, so a title at index 10 spans 10 to 18,
        // end exclusive.
        val endIndex1 = startIndex1 + 8//文本结束，结束地点的下一个
        val startIndex2 = agreementInfo.indexOf("《隐私政策》")
        // 6 is the length of 《隐私政策》, e.g. a title at 30 spans 30 to 36.
        val endIndex2 = startIndex2 + 6

        val disclaimersDisclaimter = SpannableString(agreementInfo).apply {
            //设置可点击文字
            setSpan(UserServiceSpan(this@AgreementDialogBinder), startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            //设置文字颜色
            val color = KeyboardUtils.getColor(activity, R.color.color_8B32EE)
            // It uses the same range as the click span, so the tappable text is exactly the
            // colored text.
            setSpan(ForegroundColorSpan(color), startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            setSpan(PrivacyPolicySpan(this@AgreementDialogBinder), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val color2 = KeyboardUtils.getColor(activity, R.color.color_8B32EE)
            setSpan(ForegroundColorSpan(color2), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        //开始响应点击事件
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        //设置文字
        contentTv.text = disclaimersDisclaimter
    }
}
