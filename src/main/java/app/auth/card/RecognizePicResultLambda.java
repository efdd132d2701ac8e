/*
 * Handles the picture recognition response for Auth5Activity. It stores the returned image path in
 * the basis model and shows the image from the configured base URL plus that path. It then
 * refreshes the activity's button.
 */
package app.auth.card;

import com.csdn.roundview.RoundImageView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.RecognizePicResponse;
import com.dalbero.zhy.ui.auth.Auth5Activity;

import app.common.EnvConfig;
import app.common.utils.ImageLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognizePicResultLambda extends Lambda implements Function1 {
   public final RecognizePicLambda recognizePicLambda;

   public RecognizePicResultLambda(RecognizePicLambda recognizePicLambda) {
      super(1);
      this.recognizePicLambda = recognizePicLambda;
   }

   public final void onRecognized(RecognizePicResponse response) {
      // A null response stores null. Auth5SubmitLambda later reads this value to build the licence
      // save path.
      Auth5Activity.getBasisModel(this.recognizePicLambda.activity).getBankCardNoImage().setValue(response != null ? response.getImagePath() : null);
      RoundImageView imageView = (RoundImageView)this.recognizePicLambda.activity.findViewById(R.id.ivOpenAccountBankCardAuth);
      Intrinsics.checkNotNullExpressionValue(imageView, "ivOpenAccountBankCardAuth");
      StringBuilder url = new StringBuilder();
      EnvConfig config = EnvConfig.INSTANCE;
      // The path is appended after the base URL, and a null path becomes the text null.
      ImageLoaderKt.showImage(imageView, url.append(config.getImageUrl()).append(response != null ? response.getImagePath() : null).toString());
      Auth5Activity.callRefreshBtn(this.recognizePicLambda.activity);
   }

   @Override
   public Object invoke(Object response) {
      this.onRecognized((RecognizePicResponse)response);
      return Unit.INSTANCE;
   }
}
