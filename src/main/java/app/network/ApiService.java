/*
 * Retrofit interface whose method is the Java form of a Kotlin suspend function: the Continuation
 * receives the CommonResponseV1, and the body is written by the configured converter.
 */
package app.network;

import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.VersionInfo;
import com.xs.template.bean.VersionRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

import retrofit2.http.Body;

public interface ApiService {
    @POST("appsetting/updatePhoneVersion")
    Object updatePhoneVersion(@Body VersionRequest versionRequest, Continuation<? super CommonResponseV1<VersionInfo>> continuation);
}
