/*
 * Click handler for the submit view of Auth5Activity. It fills the activity's
 * AuthenticationRequest with the session phone, fixed codes and the bank account values held in
 * the basis model's LiveData. It then hands the request to the auth model, with
 * Auth3NavigateLambda as the callback. If the activity has no request, nothing is filled or sent.
 */
package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.bean.AuthenticationRequest;
import com.dalbero.zhy.ui.auth.Auth5Activity;

import app.common.EnvConfig;
import app.util.SessionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Auth5SubmitLambda extends Lambda implements Function1 {
   public final Auth5Activity activity;

   public Auth5SubmitLambda(Auth5Activity activity) {
      super(1);
      this.activity = activity;
   }

   public final void submitAuth(TextView view) {
      // Each later step fetches the request again and null-checks it, while the object fetched
      // here is the one that gets submitted.
      AuthenticationRequest request = Auth5Activity.getData(this.activity);
      if(request != null) {
         AuthenticationRequest current = Auth5Activity.getData(this.activity);
         if(current != null) {
            current.setMobile(SessionKt.getPhone());
         }

         current = Auth5Activity.getData(this.activity);
         if(current != null) {
            current.setOrgType("02");
         }

         current = Auth5Activity.getData(this.activity);
         if(current != null) {
            current.setAcctType("0");
         }

         current = Auth5Activity.getData(this.activity);
         if(current != null) {
            // The agent name here and the account name further down both come from the same open
            // account name value.
            current.setAgentName((String)Auth5Activity.getBasisModel(this.activity).getOpenAccountName().getValue());
         }

         current = Auth5Activity.getData(this.activity);
         if(current != null) {
            // Joins the configured image base URL with the bank card image path stored by
            // RecognizePicResultLambda; a null path is appended as the text null.
            current.setLicenceSavePath(EnvConfig.INSTANCE.getImageUrl() + (String)Auth5Activity.getBasisModel(this.activity).getBankCardNoImage().getValue());
         }

         current = Auth5Activity.getData(this.activity);
         if(current != null) {
            current.setAcctName((String)Auth5Activity.getBasisModel(this.activity).getOpenAccountName().getValue());
         }

         current = Auth5Activity.getData(this.activity);
         if(current != null) {
            current.setCardNo((String)Auth5Activity.getBasisModel(this.activity).getOpenAccountCardNo().getValue());
         }

         current = Auth5Activity.getData(this.activity);
         if(current != null) {
            current.setParentBankNo((String)Auth5Activity.getBasisModel(this.activity).getParentBankNo().getValue());
         }

         current = Auth5Activity.getData(this.activity);
         if(current != null) {
            current.setBankNo((String)Auth5Activity.getBasisModel(this.activity).getBankNo().getValue());
         }

         current = Auth5Activity.getData(this.activity);
         if(current != null) {
            current.setBankName((String)Auth5Activity.getBasisModel(this.activity).getBankName().getValue());
         }

         // Auth3NavigateLambda runs only when the model invokes it, and then opens Auth3Activity.
         Auth5Activity.getAuthModel(this.activity).submitAuthentication(request, new Auth3NavigateLambda(this));
      }
   }

   @Override
   public Object invoke(Object view) {
      this.submitAuth((TextView)view);
      return Unit.INSTANCE;
   }
}
