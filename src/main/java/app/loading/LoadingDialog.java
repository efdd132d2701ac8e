/*
 * A Dialog that shows a message and a frame animation while work runs. The constructor only stores
 * the text, the animation resource and the cancel behavior. onCreate inflates the layout and then
 * calls initData, so the view fields are null until onCreate has run. The animation is started by
 * a LoadingStarter posted to the image view and is stopped in dismiss.
 */
package app.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbero.zhy.R;

public class LoadingDialog extends Dialog {
    public TextView tvLoading = null;
    public ImageView ivLoading = null;
    public AnimationDrawable animation;
    public Context context;
    public String message;
    public int imageResId;

    //构造函数
    public LoadingDialog(Context context, String text, int imageResId, boolean cancelable) {
        super(context);
        this.context = context;
        this.message = text;
        this.imageResId = imageResId;
        // The same flag controls both back-key cancel and cancel on an outside touch.
        this.setCancelable(cancelable);
        this.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * get animation drawable.
     *
     * @param dialog LoadingDialog
     * @return AnimationDrawable
     */
    public static AnimationDrawable getAnimationDrawable(LoadingDialog dialog) {
        return dialog.animation;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    /**
     * dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (animation != null) {
            animation.stop();
        }
        // Only this class's own context field is cleared; the Dialog's getContext, which initView
        // uses, is separate.
        this.context = null;
    }

    /**
     * 数据处理
     */
    public final void initData() {

        //使用ImageView显示动画
        ivLoading.setBackgroundResource(imageResId);
        // imageResId must refer to an animation-list drawable, otherwise this cast throws
        // ClassCastException.
        animation = (AnimationDrawable) ivLoading.getBackground();
        // Starting is deferred to a Runnable posted on the image view, so it runs after onCreate
        // returns rather than while the window is still being set up.
        ivLoading.post(new LoadingStarter(this));
        tvLoading.setText(message);
    }

    /**
     * init view.
     */
    public final void initView() {
        // The theme is applied to the dialog's context before setContentView so that the inflated
        // layout resolves its attributes against it.
        getContext().setTheme(R.style.CommonDialogStyle);
        setContentView(R.layout.widget_loading_dialog);
        tvLoading = (TextView) findViewById(R.id.tv_loading);
        ivLoading = (ImageView) findViewById(R.id.iv_loading);
    }

}
