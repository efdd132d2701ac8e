/*
 * Receives an ID-card OCR result and fills the views of the owning OpenMerchantsFragment1 with it.
 * It reads which card side was scanned from the fragment's basis model. It loads the scanned image
 * into the front or back preview, using the configured image base URL followed by the bean's image
 * path. For the front side it copies the name and ID number from the model into edit fields, and
 * for the back side it copies the validity start and end dates into text views. In every case it
 * then asks the fragment to refresh its button state.
 */
package app.development.merchant;

import android.widget.EditText;
import android.widget.TextView;

import app.common.EnvConfig;
import com.csdn.roundview.RoundImageView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.IdCardBean;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import app.common.utils.ImageLoaderKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IdCardResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * The handler reads and writes this fragment's views and basis model, and calls getView() on
     * it directly, so the fragment's view must already exist when a result arrives.
     */
    public final OpenMerchantsFragment1 fragment;

    public IdCardResultHandler(OpenMerchantsFragment1 fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The field texts come from the model's LiveData, not from the bean, so the model must already
     * hold the OCR values when this runs; only the image path is taken from idCard.
     */
    public final void showIdCardResult(IdCardBean idCard) {
        // A null side skips every view update but still reaches refreshBtn below.
        String ocrType = (String) OpenMerchantsFragment1.access$getBasisModel$p(fragment).getIdCardSide().getValue();
        if (ocrType != null) {
            String str = null;
            // Switch on the OCR side (front or back)
            int hashCode = ocrType.hashCode();
            // The hash comparison only narrows the choice, and equals() confirms the exact string,
            // so a side that matches neither literal changes no views.
            if (hashCode != -1997978744) {
                if (hashCode == 2013623176 && ocrType.equals("OCR_BACK")) {
                    RoundImageView backImage = (RoundImageView) fragment.getView().findViewById(R.id.ivBackAuth);
                    Intrinsics.checkNotNullExpressionValue(backImage, "ivBackAuth");
                    StringBuilder builder = new StringBuilder();
                    EnvConfig config = EnvConfig.INSTANCE;
                    // With a null bean, str stays null and StringBuilder appends the text null, so
                    // the loaded URL is the base URL followed by the word null.
                    if (idCard != null) {
                        str = idCard.getImageUrl();
                    }

                    ImageLoaderKt.showImage(backImage, builder.append(config.getImageUrl()).append(str).toString());
                    TextView timeView = (TextView) fragment.getView().findViewById(R.id.tvIdStartTime);
                    Intrinsics.checkNotNullExpressionValue(timeView, "tvIdStartTime");
                    // The validity dates are taken from the model, and a null value leaves the
                    // TextView showing empty text.
                    timeView.setText((CharSequence) OpenMerchantsFragment1.access$getBasisModel$p(fragment).getValidityStart().getValue());
                    timeView = (TextView) fragment.getView().findViewById(R.id.tvIdEndTime);
                    Intrinsics.checkNotNullExpressionValue(timeView, "tvIdEndTime");
                    timeView.setText((CharSequence) OpenMerchantsFragment1.access$getBasisModel$p(fragment).getValidityEnd().getValue());
                }
            } else if (ocrType.equals("OCR_FRONT")) {
                RoundImageView frontImage = (RoundImageView) fragment.getView().findViewById(R.id.ivFrontAuth);
                Intrinsics.checkNotNullExpressionValue(frontImage, "ivFrontAuth");
                StringBuilder builder = new StringBuilder();
                EnvConfig config = EnvConfig.INSTANCE;
                if (idCard != null) {
                    str = idCard.getImageUrl();
                }

                ImageLoaderKt.showImage(frontImage, builder.append(config.getImageUrl()).append(str).toString());
                ((EditText) fragment.getView().findViewById(R.id.etIdName))
                        .setText((CharSequence) OpenMerchantsFragment1.access$getBasisModel$p(fragment).getIdCardName().getValue());
                ((EditText) fragment.getView().findViewById(R.id.etIdNo))
                        .setText((CharSequence) OpenMerchantsFragment1.access$getBasisModel$p(fragment).getIdNumber().getValue());
            }
        }

        // This runs after either branch or neither, so the button state reflects whatever the
        // model now holds.
        fragment.refreshBtn();
    }

    @Override
    public Unit invoke(Object item) {
        // This is the Function1 entry point: it casts the argument and returns Unit, so callers
        // typed on Function1 can invoke the handler.
        showIdCardResult((IdCardBean) item);
        return Unit.INSTANCE;
    }
}
