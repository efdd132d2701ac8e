/*
 * Maps any Throwable from a network call to an ApiException with a numeric code and a user-facing
 * message, logging the original first.
 */
package app.network.error;

import app.common.log.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ExceptionEngine {
    public static ApiException toApiException(Throwable e) {
        Logger.log("ExceptionEngine", "api exception detail:" + e.toString());
        // HTTP errors keep their status code, so a 404 response gives code 404.
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            ApiException apiException = new ApiException(e, exception.code());
            apiException.setDisplayMessage("网络错误");
            return apiException;
        } else if (e instanceof ServerException) {
            ServerException exception = (ServerException) e;
            ApiException apiException = new ApiException(exception, 1005);
            apiException.setDisplayMessage("网络错误");
            return apiException;
        } else if (e instanceof ConnectException) {
            ApiException apiException = new ApiException(e, 1003);
            apiException.setDisplayMessage("网络连接失败");
            return apiException;
        } else if (e instanceof SocketTimeoutException) {
            ApiException apiException = new ApiException(e, 1004);
            apiException.setDisplayMessage("网络连接超时");
            return apiException;
        } else {
            // Every other type lands here, so the method always returns an ApiException.
            ApiException apiException = new ApiException(e, 1000);
            apiException.setDisplayMessage("未知错误");
            return apiException; //未知错误
        }
    }
}
