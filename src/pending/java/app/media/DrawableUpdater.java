/*
 * Runnable that stops the holder's running animation and shows a fixed drawable in its place. The
 * drawable is loaded only once and kept in holder.d.
 */
package app.media;

import android.graphics.drawable.AnimationDrawable;

import com.megvii.meglive_sdk.R;
import com.megvii.meglive_sdk.g.c_2;
import com.megvii.meglive_sdk.g.w;

public final class DrawableUpdater implements Runnable {
    public final c_2 holder;

    public DrawableUpdater(c_2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AnimationDrawable animation = this.holder.a;
        if (animation != null) {
            animation.stop();
        }
        // The lookup runs only while d is null, so later runs reuse the cached drawable.
        if (this.holder.d == null) {
            int b = w.a(this.holder.b)
                    .a(this.holder.b.getResources().getString(R.string.key_mouth_close));
            this.holder.d = this.holder.b.getResources().getDrawable(b);
        }
        // 0 is View.VISIBLE; a hidden view keeps its background.
        if (this.holder.c.getVisibility() == 0) {
            this.holder.c.setBackgroundDrawable(this.holder.d);
        }
    }
}
