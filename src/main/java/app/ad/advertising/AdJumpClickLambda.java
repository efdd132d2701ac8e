/*
 * Click handler for the ad area that opens a web page for the ad when it has a jump link. It reads
 * the ad bean from the activity several times, null-checking it each time. It cancels the
 * handler's queued message 1, then starts WfmWebviewActivity for a result with the link, a title
 * bar flag and a title text.
 */
package app.ad.advertising;

import android.widget.RelativeLayout;

import com.dalbero.zhy.bean.AdvertisingBean;
import com.dalbero.zhy.ui.advertising.AdActivity;
import com.dalbero.zhy.webview.WfmWebviewActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.anko.internals.AnkoInternals;

public final class AdJumpClickLambda extends Lambda implements Function1 {
   public final AdActivity activity;

   public AdJumpClickLambda(AdActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void jumpToWebview(RelativeLayout layout) {
      AdvertisingBean bean = AdActivity.accessData(this.activity);
      String jumpInfo;
      if(bean != null) {
         jumpInfo = bean.getJumpInfo();
      } else {
         jumpInfo = null;
      }

      // 跳转链接为空时不跳转
      if(jumpInfo != null && !StringsKt.isBlank(jumpInfo)) {
         // Stops the delayed message queued by AdImageRequestListener so it is not handled while
         // the web page is open.
         this.activity.getHandler().removeMessages(1);
         AdActivity host = this.activity;
         Pair[] params = new Pair[3];
         String value = null;
         AdvertisingBean current = AdActivity.accessData(host);
         if(current != null) {
            value = current.getJumpInfo();
         }

         params[0] = TuplesKt.to("url", value);
         current = AdActivity.accessData(this.activity);
         Object topTabState;
         if(current != null) {
            topTabState = current.getPrimordialTopTabState();
         } else {
            topTabState = null;
         }

         // True only when the top tab state equals the string 0; a null state or any other value
         // gives false.
         params[1] = TuplesKt.to("show_title_bar", Boolean.valueOf(Intrinsics.areEqual(topTabState, "0")));
         current = AdActivity.accessData(this.activity);
         if(current != null) {
            value = current.getTopTabStateName();
         } else {
            value = null;
         }

         params[2] = TuplesKt.to("SHOW_TITLE_CONTENT", value);
         // Request code 101 lets the activity match the result when the web page returns.
         AnkoInternals.internalStartActivityForResult(host, WfmWebviewActivity.class, 101, params);
      }
   }

   @Override
   public Object invoke(Object layout) {
      this.jumpToWebview((RelativeLayout)layout);
      return Unit.INSTANCE;
   }
}
