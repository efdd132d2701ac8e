/*
 * Banner image loader that accepts only Integer drawable resource IDs. Any other model, or a null
 * view, leaves the view unchanged.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

public final class ResourceImageLoader extends com.youth.banner.loader.ImageLoader {

    /**
     * 如果 model 是资源 ID，则以资源 ID 设置图片
     */
    @Override
    public void displayImage(Context context, Object model, ImageView mImageView) {
        if (model instanceof Integer && mImageView != null) {
            mImageView.setImageResource((Integer) model);
        }
    }

}
