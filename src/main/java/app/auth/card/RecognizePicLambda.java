/*
 * Callback that wraps a Base64 image in a RecognizePicRequest and sends it to the basis model's
 * recognizePic call. RecognizePicResultLambda handles the response and keeps this lambda to reach
 * the activity.
 */
package app.auth.card;

import com.dalbero.zhy.bean.RecognizePicRequest;
import com.dalbero.zhy.ui.auth.Auth5Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognizePicLambda extends Lambda implements Function1 {
   public final Auth5Activity activity;

   public RecognizePicLambda(Auth5Activity activity) {
      super(1);
      this.activity = activity;
   }

   public final void recognizePic(String base64) {
      // A null string throws here, before any request is built.
      Intrinsics.checkNotNullParameter(base64, "base64");
      Auth5Activity.getBasisModel(this.activity).recognizePic(new RecognizePicRequest(base64), new RecognizePicResultLambda(this));
   }

   @Override
   public Object invoke(Object base64) {
      this.recognizePic((String)base64);
      return Unit.INSTANCE;
   }
}
