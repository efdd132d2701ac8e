/*
 * Receives a date chosen in a time picker and writes it in yyyy.MM.dd form to the target text
 * view. Depending on pickType, it also stores the date as the validity start or validity end in
 * the first form's view model. It then refreshes the form's button.
 */
package app.development.merchant;

import android.view.View;
import android.widget.TextView;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import java.util.Date;

import app.common.log.DateUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public final class DatePickCallback implements OnTimeSelectListener {
   public final OpenMerchantsFragment1 fragment;
   public final TextView targetView;
   public final String pickType;

   @Override
   public final void onTimeSelect(Date date, View view) {
      String formatted = DateUtils.format(date, "yyyy.MM.dd");
      this.targetView.setText(formatted);
      String type;
      // "01" picks the validity start date, "02" the validity end date
      switch((type = this.pickType).hashCode()) {
      // 1537 and 1538 are the String hash codes of "01" and "02" ('0' is 48, so 48*31+49 = 1537).
      // The equals check rules out other strings with the same hash. Any other pickType only sets
      // the text and refreshes.
      case 1537:
         if (type.equals("01")) {
            OpenMerchantsFragment1.access$getBasisModel$p(this.fragment).getValidityStart().setValue(formatted);
         }
         break;
      case 1538:
         if (type.equals("02")) {
            OpenMerchantsFragment1.access$getBasisModel$p(this.fragment).getValidityEnd().setValue(formatted);
         }
      }

      this.fragment.refreshBtn();
   }

   public DatePickCallback(OpenMerchantsFragment1 fragment, TextView targetView, String pickType) {
      this.fragment = fragment;
      this.targetView = targetView;
      this.pickType = pickType;
   }
}
