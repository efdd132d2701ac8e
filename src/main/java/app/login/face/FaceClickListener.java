/*
 * Adapts a Kotlin one-argument lambda to a click on a TextView: invoke casts the view and forwards
 * it to onFaceClick, which asks the face activity to run getFace, then returns Unit.
 */
package app.login.face;

import android.widget.TextView;

import com.dalbero.zhy.ui.login.face.FaceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FaceClickListener extends Lambda implements Function1 {
   public final FaceActivity activity;

   public FaceClickListener(FaceActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      this.onFaceClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onFaceClick(TextView view) {
      this.activity.getFace();
   }
}
