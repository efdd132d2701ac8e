package app.util;

import android.content.Context;
import android.widget.ImageView;

public final class ResourceImageLoader extends e.C.a.b.a_2 {

    /**
     * 如果 model 是资源 ID，则以资源 ID 设置图片
     */
    @Override
    public void a(Context context, Object model, ImageView mImageView) {
        if (model instanceof Integer && mImageView != null) {
            mImageView.setImageResource((Integer) model);
        }
    }

}
