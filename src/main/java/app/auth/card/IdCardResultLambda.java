/*
 * Callback on AuthActivity that runs with the ID card recognition result. It reads which side was
 * recognized from the basis model and shows the uploaded image for that side. It then copies the
 * recognized values from the basis model into the matching fields. The button refresh runs on
 * every call, including when the side is null or unknown.
 */
package app.auth.card;

import android.widget.EditText;
import android.widget.TextView;

import com.csdn.roundview.RoundImageView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.IdCardBean;
import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.EnvConfig;
import app.common.utils.ImageLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdCardResultLambda extends Lambda implements Function1 {
   public final AuthActivity activity;

   public IdCardResultLambda(AuthActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void onIdCardRecognized(IdCardBean bean) {
      String side = (String)AuthActivity.getBasisModel(this.activity).getIdCardSide().getValue();
      if(side != null) {
         // The hash switch with equals checks is a switch on the side string; only OCR_FRONT and
         // OCR_BACK do any work.
         int hash = side.hashCode();
         String imageUrl;
         // 按识别的证件面填充对应的控件
         switch(hash) {
         case -1997978744:
            if(side.equals("OCR_FRONT")) {
               // Set to null before the bean check, so a null bean leaves the URL part null.
               imageUrl = null;
               RoundImageView frontView = (RoundImageView)this.activity.findViewById(R.id.ivFrontAuth);
               Intrinsics.checkNotNullExpressionValue(frontView, "ivFrontAuth");
               StringBuilder frontUrl = new StringBuilder();
               EnvConfig frontConfig = EnvConfig.INSTANCE;
               if(bean != null) {
                  imageUrl = bean.getImageUrl();
               }

               // The full URL is the configured image base plus the bean's image URL, and a null
               // bean appends the text null. The name and ID number that follow come from the
               // basis model, not from the bean.
               ImageLoaderKt.showImage(frontView, frontUrl.append(frontConfig.getImageUrl()).append(imageUrl).toString());
               ((EditText)this.activity.findViewById(R.id.etIdName)).setText((CharSequence)AuthActivity.getBasisModel(this.activity).getIdCardName().getValue());
               ((EditText)this.activity.findViewById(R.id.etIdNo)).setText((CharSequence)AuthActivity.getBasisModel(this.activity).getIdNumber().getValue());
            }
            break;
         case 2013623176:
            if(side.equals("OCR_BACK")) {
               RoundImageView backView = (RoundImageView)this.activity.findViewById(R.id.ivBackAuth);
               Intrinsics.checkNotNullExpressionValue(backView, "ivBackAuth");
               StringBuilder backUrl = new StringBuilder();
               EnvConfig backConfig = EnvConfig.INSTANCE;
               if(bean != null) {
                  imageUrl = bean.getImageUrl();
               } else {
                  imageUrl = null;
               }

               ImageLoaderKt.showImage(backView, backUrl.append(backConfig.getImageUrl()).append(imageUrl).toString());
               // The back side fills the validity start and end views from the basis model; the
               // same local holds each view in turn.
               TextView timeView = (TextView)this.activity.findViewById(R.id.tvIdStartTime);
               Intrinsics.checkNotNullExpressionValue(timeView, "tvIdStartTime");
               timeView.setText((CharSequence)AuthActivity.getBasisModel(this.activity).getValidityStart().getValue());
               timeView = (TextView)this.activity.findViewById(R.id.tvIdEndTime);
               Intrinsics.checkNotNullExpressionValue(timeView, "tvIdEndTime");
               timeView.setText((CharSequence)AuthActivity.getBasisModel(this.activity).getValidityEnd().getValue());
            }
         }
      }

      // Runs even when the side matched nothing, so the button state is recomputed after every
      // result.
      AuthActivity.invokeRefreshBtn(this.activity);
   }

   @Override
   public Object invoke(Object bean) {
      this.onIdCardRecognized((IdCardBean)bean);
      return Unit.INSTANCE;
   }
}
