/*
 * Opens a bottom dialog when an end-date TextView in OpenMerchantsFragment1 is tapped. invoke
 * casts the view and calls onEndDateClick, which clears the keyboard and builds a BottomDialog on
 * the fragment's activity with the photo_choose_dialog layout. It then attaches a
 * DialogButtonBinder that holds this listener, so the dialog's buttons can reach the fragment.
 */
package app.development.merchant;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import app.common.utils.KeyboardUtils;
import app.filter.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidEndDateClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment1 fragment;

   public ValidEndDateClickListener(OpenMerchantsFragment1 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object view) {
      // A view that is not a TextView makes the cast throw before any dialog is built.
      this.onEndDateClick((TextView)view);
      return Unit.INSTANCE;
   }

   /**
    * Hides the keyboard, then builds a fresh dialog on every tap. requireActivity throws if the
    * fragment is detached.
    */
   public final void onEndDateClick(TextView view) {
      KeyboardUtils.hideKeyboard(view);
      FragmentActivity activity = this.fragment.requireActivity();
      // Kotlin default-argument constructor: mask 4 leaves the third argument at its default
      BottomDialog dialog = new BottomDialog(activity, R.layout.photo_choose_dialog, 0, 4, null);
      // The binder keeps this listener, so dialog buttons reach the fragment through
      // endDateClick.fragment.
      dialog.withCallback(new DialogButtonBinder(this));
      dialog.show();
   }
}
