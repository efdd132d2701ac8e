/*
 * Holds the state and network calls behind the login screen. The click handlers fill the phone,
 * password and code LiveData, and the screen's observers act on the quick-login and
 * password-visibility flags. login and refreshToken run through
 * CoroutineHelpersKt.launchCall$default and send success through a wrapper that calls
 * saveLoginResult before the caller's callback. requestSmsCode resets the countdown if the send
 * fails. The static countDownTarget, shared by every instance, gates startCountDown: a new timer
 * starts only while it is -1, and resetCountDown sets it back to -1.
 */
package app.login.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import agent.api.AgentRepository;
import app.common.UserSession;
import app.common.adapter.BaseViewModel;
import app.config.AppConfig;
import app.common.utils.CoroutineHelpersKt;
import app.util.SessionKt;
import com.dalbero.zhy.bean.AdvertisingBean;
import com.dalbero.zhy.bean.AdvertisingRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.bean.LoginUserInfoBean;
import com.dalbero.zhy.bean.RefreshTokenRequest;
import com.dalbero.zhy.bean.VersionBean;
import com.xs.template.bean.ErrorMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {
    /**
     * Holds setCountDownTarget, the writer that maps 0 to -1 before storing countDownTarget.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so every instance shares it and it outlasts any single view model; it starts at -1,
     * so the first startCountDown is allowed to run.
     */
    public static long countDownTarget = -1;
    /** The ad space of the start-up ad. */
    public static final String START_AD_SPACE = "APP_START";
    /**
     * The last timer started by startCountDown; null until then, and kept so that resetCountDown
     * can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Log label, also read from outside through access$getTAG$p.
     */
    public final String TAG = "登录[LoginViewModel]";
    /**
     * Repository behind queryAdvertising; other classes reach it through
     * access$getLoginRepository$p.
     */
    public final AgentRepository loginRepository = new AgentRepository();
    /**
     * Starts unset (null); the toggle handler treats null as false, so the first tap stores true.
     */
    public final MutableLiveData<Boolean> quickLoginMode = new MutableLiveData<>();
    /**
     * Starts unset; PasswordEyeClick flips it and PasswordVisibilityObserver applies it.
     */
    public final MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();
    public final MutableLiveData<String> code = new MutableLiveData<>();
    /**
     * Set only by queryAdvertising, and only when the query succeeds.
     */
    public final MutableLiveData<AdvertisingBean> advertising = new MutableLiveData<>();
    /**
     * Countdown value for the screen; resetCountDown sets it to 0.
     */
    public MutableLiveData<Integer> countDown = new MutableLiveData<>();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // 0 is stored as -1, the "no countdown running" value
        public final void setCountDownTarget(long target) {
            // Example: 0 is stored as -1, 30 is stored as 30, and -1 stays -1.
            if (target == 0) {
                target = -1;
            }
            LoginViewModel.countDownTarget = target;
        }
    }

    public LoginViewModel() {
        // The inputs start as empty strings, so reads before any typing get "" rather than null.
        this.phone.setValue("");
        this.password.setValue("");
        this.code.setValue("");
    }

    public static final void access$saveLoginResult(LoginViewModel viewModel, LoginResultBean loginResultBean) {
        viewModel.saveLoginResult(loginResultBean);
    }

    public static final String access$getTAG$p(LoginViewModel viewModel) {
        return viewModel.TAG;
    }

    /**
     * Stores the value as given, without the 0-to-−1 mapping of setCountDownTarget, so a stored 0
     * keeps startCountDown from starting until the target is set back to -1.
     */
    public static final void access$setCountDownTarget$cp(long target) {
        LoginViewModel.countDownTarget = target;
    }

    public final void requestSmsCode(String reqType) {
        Intrinsics.checkNotNullParameter(reqType, "reqType");
        // On failure ResetCountDownOnError cancels the timer and clears countDownTarget, so the
        // next send can start a new countdown.
        CoroutineHelpersKt.launchCall$default(false, false, new LoginViewModel$requestSmsCode$1(this, reqType, null), new ResetCountDownOnError(this), new SendCodeSuccessCallback(this), 3, null);
    }

    public final MutableLiveData<AdvertisingBean> getAdvertising() {
        return this.advertising;
    }

    /**
     * Asks for the start-up ad into advertising, then runs next; with no ad for the space, or when
     * the call fails, advertising stays empty and next still runs.
     */
    public final void queryAdvertising(Function0<Unit> next) {
        CoroutineHelpersKt.<AdvertisingBean>launchCall(false, false,
                continuation -> loginRepository.queryAdvertisement(new AdvertisingRequest(null, START_AD_SPACE), continuation),
                error -> next.invoke(), ad -> {
                    // The ad is stored before next runs, so next can read it from advertising.
                    advertising.setValue(ad);
                    return next.invoke();
                });
    }

    public final MutableLiveData<Integer> getCountDown() {
        return this.countDown;
    }

    public final MutableLiveData<String> getPassword() {
        return this.password;
    }

    public final MutableLiveData<Boolean> getPasswordVisible() {
        return this.passwordVisible;
    }

    public final MutableLiveData<Boolean> getQuickLoginMode() {
        return this.quickLoginMode;
    }

    public final void resetCountDown() {
        // The field is read once into a local, so the null check and the cancel act on the same
        // timer.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countDown.setValue(0);
        // setCountDownTarget keeps -1 as -1, and that value lets startCountDown run again.
        Companion.setCountDownTarget(-1);
    }

    public final MutableLiveData<String> getCode() {
        return this.code;
    }

    public final MutableLiveData<String> getPhone() {
        return this.phone;
    }

    public final void startCountDown(long millis) {
        // Only starts when countDownTarget is -1; with any other value the call does nothing and
        // countDownTimer keeps the earlier timer.
        if (countDownTarget == -1) {
            // CountDownTimer.start() returns the timer itself, and that timer is stored so
            // resetCountDown can cancel it.
            this.countDownTimer = new CodeCountDownTimer(this, millis, millis, 1000L).start();
        }
    }

    public static final AgentRepository access$getLoginRepository$p(LoginViewModel viewModel) {
        return viewModel.loginRepository;
    }

    public static final void access$startCountDown(LoginViewModel viewModel, long millis) {
        viewModel.startCountDown(millis);
    }

    // bit 0 of the mask set: reqType was left out, "LOGIN" is used
    public static void requestSmsCode$default(LoginViewModel viewModel, String reqType, int mask, Object marker) {
        // Example: mask 3 has bit 0 set and passes "LOGIN"; mask 0 passes reqType through
        // unchanged.
        viewModel.requestSmsCode((mask & 1) != 0 ? "LOGIN" : reqType);
    }

    public final void login(Function1<? super LoginResultBean, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Failure reaches onError through ErrorForwarder; success goes through
        // LoginResultForwarder, which saves the result before it calls onSuccess.
        CoroutineHelpersKt.launchCall$default(false, false, new LoginViewModel$login$1(this, null), new ErrorForwarder(onError), new LoginResultForwarder(this, onSuccess), 3, null);
    }

    /**
     * Each missing part, including a null result, is stored as "", and the user info is set to
     * null. A partial response therefore clears the old token, refresh token, phone and role
     * instead of keeping them. The access token goes to both AppConfig and the saved session; the
     * user's id, name and phone go to AppConfig too, where the web bridge reads them.
     */
    public final void saveLoginResult(LoginResultBean loginResultBean) {
        String accessToken;
        if (loginResultBean == null || (accessToken = loginResultBean.getAccess_token()) == null) {
            accessToken = "";
        }
        AppConfig.INSTANCE.setAccessToken(accessToken);
        LoginUserInfoBean userInfo = loginResultBean != null ? loginResultBean.getLogin_user_info() : null;
        // UserSession gets the expand-info part of the user info, or null, not the whole user info
        // object.
        UserSession.INSTANCE.setInfo(userInfo != null ? userInfo.getAppExpandInfo() : null);
        String savedToken;
        // The token is read again instead of reusing accessToken; both hold the same value, so
        // AppConfig and the saved session agree.
        if (loginResultBean == null || (savedToken = loginResultBean.getAccess_token()) == null) {
            savedToken = "";
        }
        SessionKt.saveToken(savedToken);
        String userPhone;
        if (userInfo == null || (userPhone = userInfo.getPhone()) == null) {
            userPhone = "";
        }
        SessionKt.setPhone(userPhone);
        // The same phone string goes to both the saved session and AppConfig.
        AppConfig.INSTANCE.setUserPhone(userPhone);
        AppConfig.INSTANCE.setUserId(userInfo == null || userInfo.getId() == null ? "" : userInfo.getId());
        AppConfig.INSTANCE.setUserName(userInfo == null || userInfo.getUsername() == null ? "" : userInfo.getUsername());
        String refreshTokenValue;
        if (loginResultBean == null || (refreshTokenValue = loginResultBean.getRefresh_token()) == null) {
            refreshTokenValue = "";
        }
        SessionKt.saveRefreshToken(refreshTokenValue);
        // The same object already passed to UserSession above; only its user type is saved here,
        // as the role.
        LoginExpandInfoBean expandInfo = userInfo != null ? userInfo.getAppExpandInfo() : null;
        String userType;
        if (expandInfo == null || (userType = expandInfo.getUserType()) == null) {
            userType = "";
        }
        SessionKt.saveRole(userType);
    }

    public final void refreshToken(RefreshTokenRequest refreshTokenRequest, Function1<? super LoginResultBean, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        Intrinsics.checkNotNullParameter(refreshTokenRequest, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // A refreshed result is saved the same way as a login result, by LoginResultRelay, before
        // onSuccess runs.
        CoroutineHelpersKt.launchCall$default(false, false, new LoginViewModel$refreshToken$1(this, refreshTokenRequest, null), new ErrorRelay(onError), new LoginResultRelay(this, onSuccess), 1, null);
    }

    public final void checkVersion(Function1<? super VersionBean, Unit> onSuccess, Function0<Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Unlike login, the error callback here is a Function0, so it takes no ErrorMessage.
        CoroutineHelpersKt.launchCall$default(false, false, new LoginViewModel$checkVersion$1(this, null), new ErrorCallbackWrapper(onError), new VersionCallbackWrapper(onSuccess), 3, null);
    }
}
