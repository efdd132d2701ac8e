/*
 * Builds and shows centred toasts with a custom view. Type DEFAULT inflates a text-only layout,
 * and every other type inflates a layout with an icon that the switch chooses.
 */
package app.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.main.BaseApplication;
import com.dalbero.zhy.R;

public class CustomToast extends Toast {

    public static int DEFAULT = 5;
    public static int SUCCESS = 1;
    public static int WARNING = 2;

    protected CustomToast() {
        super(null);
    }

    public static Toast makeCustomToast(Context context, CharSequence text, int duration, int type) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        View layout = null;
        if (type == DEFAULT) {
            /*纯文字样式*/
            layout = LayoutInflater.from(context).inflate(R.layout.custom_text_layout, null, false);
        } else {
            /*普通样式*/
            layout = LayoutInflater.from(context).inflate(R.layout.custom_layout, null, false);
        }
        TextView textView = layout.findViewById(R.id.toast_text);
        ImageView imageView = layout.findViewById(R.id.toast_icon);
        String toastMsg;
        // Null or empty text is shown as an empty string.
        if (!TextUtils.isEmpty(text)) {
            toastMsg = text.toString();
        } else {
            toastMsg = "";
        }
        textView.setText(toastMsg);
        // Matches the literals 1, 2 and 3 rather than the fields. DEFAULT (5) falls to the default
        // branch, so for it the icon view is never touched, and any other type keeps whatever icon
        // the layout itself sets.
        switch (type) {
            /*成功*/
            case 1:
                imageView.setImageResource(R.drawable.toast_succeed);
                break;
            /*警告*/
            case 2:
                imageView.setImageResource(R.drawable.toast_warning);
                break;
            /*错误*/
            case 3:
                imageView.setImageResource(R.drawable.toast_error);
                break;
            default:
                break;
        }
        toast.setView(layout);//设置此toast显示自定义视图 layout
        return toast;
    }

    public static void showToastWithType(CharSequence text, int type) {
        // Uses the application context and a short duration, so it can be called without an
        // activity.
        makeCustomToast(BaseApplication.Companion.getApplication(), text, Toast.LENGTH_SHORT, type).show();
    }

    public static void showToast(CharSequence text) {
        // Shows the text-only style.
        showToastWithType(text, DEFAULT);
    }
}
