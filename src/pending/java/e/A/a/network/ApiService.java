package e.A.a.network;

import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.VersionInfo;
import com.xs.template.bean.VersionRequest;

import kotlin.coroutines.Continuation;

import q.a.l_2;

import retrofit2.http.Body;

/**
 * The trailing Continuation makes each method a suspending Retrofit call. Paths are relative to
 * the base URL set in HttpManager.init.
 */
public interface ApiService {
    @l_2("appsetting/updatePhoneVersion")
    Object updatePhoneVersion(@Body VersionRequest versionRequest, Continuation<? super CommonResponseV1<VersionInfo>> continuation);
}
