/*
 * Glide listener for the ad image that decides what happens once loading ends. A failed load calls
 * the activity's navigate accessor at once; a ready image is shown and a delayed handler message
 * is queued. Both callbacks return false, so Glide still applies its usual handling to the target.
 */
package app.ad.advertising;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.advertising.AdActivity;

import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdImageRequestListener implements RequestListener<Drawable> {
   public final AdActivity activity;

   public AdImageRequestListener(AdActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
      AdActivity.accessNavigate(this.activity);
      return false;
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      RoundTextView countView = (RoundTextView)this.activity.findViewById(R.id.tvCount);
      Intrinsics.checkNotNullExpressionValue(countView, "tvCount");
      ViewUtilsKt.show(countView);
      ((ImageView)this.activity.findViewById(R.id.ivAd)).setImageDrawable(resource);
      // Message 1 arrives one second later; AdJumpClickLambda removes this same message before it
      // opens a web page.
      this.activity.getHandler().sendEmptyMessageDelayed(1, 1000L);
      return false;
   }
}
