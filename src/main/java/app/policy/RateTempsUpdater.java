/*
 * Rebuilds the fragment's rate template list from a loaded BusinessRateBean and hands it to the
 * adapter. Both selection fields are reset first. Each template whose rate type is "2" is then
 * appended to getRateTempsList and also assigned to agentRateSectionBean, so that field ends up
 * holding the last match.
 */
package app.policy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.AgentRateSectionDetailBean;
import com.dalbero.zhy.bean.BusinessRateBean;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy2Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateTempsUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SalesAllocationPolicy2Fragment this$0;

   public RateTempsUpdater(SalesAllocationPolicy2Fragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public Unit invoke(Object bean) {
      this.updateRateTemps((BusinessRateBean)bean);
      return Unit.INSTANCE;
   }

   public final void updateRateTemps(BusinessRateBean bean) {
      // The reset happens even for a null bean, which leaves the adapter with an empty list.
      this.this$0.getRateTempsList().clear();
      this.this$0.sectionBean = null;
      this.this$0.agentRateSectionBean = null;
      this.this$0.sectionBean = bean;
      if (bean != null) {
         Iterable rateTemps = bean.getRateTemps();
         if (rateTemps != null) {
            int index = 0;
            for (Object item : rateTemps) {
               int nextIndex = index + 1;
               // Guards against the counter wrapping past Integer.MAX_VALUE into negative values.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               // Only templates of rate type "2" are listed
               if (Intrinsics.areEqual(((AgentRateSectionDetailBean)item).getRateType(), "2")) {
                  SalesAllocationPolicy2Fragment fragment = this.this$0;
                  List<AgentRateSectionDetailBean> temps;
                  AgentRateSectionDetailBean found;
                  // Reads the same element again by its position; bean is already known to be
                  // non-null here. Example: the types ["1","2","2"] add elements 1 and 2 and leave
                  // element 2 in agentRateSectionBean.
                  if (bean != null && (temps = bean.getRateTemps()) != null) {
                     found = temps.get(index);
                  } else {
                     found = null;
                  }

                  fragment.agentRateSectionBean = found;
                  List<AgentRateSectionDetailBean> rateTempsList = this.this$0.getRateTempsList();
                  AgentRateSectionDetailBean selected = this.this$0.agentRateSectionBean;
                  // A matched template that is itself null throws a NullPointerException here.
                  if (selected == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }

                  rateTempsList.add(selected);
               }

               index = nextIndex;
            }
         }
      }

      // The adapter is only given the list if the fragment has already created it.
      BaseQuickAdapter adapter = this.this$0.adapter;
      if (adapter != null) {
         adapter.setNewData(this.this$0.getRateTempsList());
      }

   }
}
