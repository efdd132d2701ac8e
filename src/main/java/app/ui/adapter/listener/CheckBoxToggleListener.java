/*
 * A click listener that flips the checked state of the given check box, so tapping any view it is
 * attached to toggles that box.
 */
package app.ui.adapter.listener;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxToggleListener implements View.OnClickListener {
   public final CheckBox checkBox;

   @Override
   public final void onClick(View view) {
     CheckBox cb = this.checkBox;
     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cb, "cb");
     cb = this.checkBox;
     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cb, "cb");
     // XOR with true inverts the current state, so checked becomes unchecked and unchecked becomes
     // checked.
     cb.setChecked(cb.isChecked() ^ true);
   }

   public CheckBoxToggleListener(CheckBox checkBox) {
      this.checkBox = checkBox;
   }
}
