/*
 * The next step button on the fourth authentication screen. It copies the license name, number and
 * saved image path from the model into the activity's pending request. Then it opens the screen
 * chosen by the auth type, and the updated request goes along as an extra.
 */
package app.auth.card;

import android.widget.TextView;

import app.common.EnvConfig;

import com.dalbero.zhy.bean.AuthenticationRequest;
import com.dalbero.zhy.ui.auth.Auth2Activity;
import com.dalbero.zhy.ui.auth.Auth4Activity;
import com.dalbero.zhy.ui.auth.Auth5Activity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class SubmitAuthClick extends Lambda implements Function1 {
    public final Auth4Activity outer;

    public SubmitAuthClick(Auth4Activity outer) {
        super(1);
        this.outer = outer;
    }

    public void onClick(TextView textView) {
        // The request is fetched again before each copy. A null request skips every copy, but the
        // screen switch still runs.
        AuthenticationRequest request = Auth4Activity.getData(this.outer);
        if (request != null) {
            request.setBusLicName((String)Auth4Activity.getBasisModel(this.outer).getBusLicName().getValue());
        }

        request = Auth4Activity.getData(this.outer);
        if (request != null) {
            request.setBusLicNum((String)Auth4Activity.getBasisModel(this.outer).getBusLicNum().getValue());
        }

        request = Auth4Activity.getData(this.outer);
        if (request != null) {
            String imageUrl = EnvConfig.INSTANCE.getImageUrl();
            // The stored path gets the image base URL prefixed. For example, base "B/" and path
            // "a.jpg" become "B/a.jpg".
            request.setBusinessSavePath(imageUrl + (String)Auth4Activity.getBasisModel(this.outer).getBusinessSavePath().getValue());
        }

        // A null auth type, or any value other than the two handled, starts no screen.
        String authType = Auth4Activity.getAuthType(this.outer);
        if (authType != null) {
            // The hash only narrows the choice, and equals confirms the exact string, so a
            // colliding hash cannot open the wrong screen.
            switch(authType.hashCode()) {
                case -1457481498:
                    if (authType.equals("auth_company")) {
                        // Company authentication continues to the fifth screen with request code
                        // 2313, the auth type, and the request read fresh from the activity.
                        AnkoInternals.internalStartActivityForResult(this.outer, Auth5Activity.class, 2313, new Pair[]{TuplesKt.to("auth_type", authType), TuplesKt.to("auth_data", Auth4Activity.getData(this.outer))});
                    }
                    break;
                case -1205436016:
                    if (authType.equals("auth_individual")) {
                        // Individual authentication goes to the second screen with the same
                        // request code 2313 and the same extras.
                        AnkoInternals.internalStartActivityForResult(this.outer, Auth2Activity.class, 2313, new Pair[]{TuplesKt.to("auth_type", authType), TuplesKt.to("auth_data", Auth4Activity.getData(this.outer))});
                    }
            }
        }

    }

    public Object invoke(Object obj) {
        this.onClick((TextView)obj);
        return Unit.INSTANCE;
    }
}
