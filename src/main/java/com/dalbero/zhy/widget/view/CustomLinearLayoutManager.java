/*
 * Linear layout manager that scrolls vertically only while scrollEnabled is true, and
 * scrollEnabled starts false.
 */
package com.dalbero.zhy.widget.view;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CustomLinearLayoutManager extends LinearLayoutManager {
   public boolean scrollEnabled;

   protected CustomLinearLayoutManager() {
      super(null);
   }

   @Override
   public boolean canScrollVertically() {
      // Both conditions must hold, so the base orientation check still applies.
      return this.scrollEnabled && super.canScrollVertically();
   }
}
