/*
 * Builds the RequestMeta header for a transaction code, combining AppConfig values with a
 * timestamp and a fresh random UUID on each call.
 */
package app.common.log;

import app.config.AppConfig;
import com.xs.template.bean.RequestMeta;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class RequestMetaFactory {
        public static final RequestMetaFactory INSTANCE = new RequestMetaFactory();

        public final RequestMeta createRequestMeta(String transCode) {
            // The timestamp is accurate to the second in the device's default time zone.
            // Locale.CHINA affects only the formatting symbols.
            String data = (new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)).format(new Date());
            String appKey = AppConfig.INSTANCE.getAppKey();
            String token = AppConfig.INSTANCE.getAccessToken();
            String imei = AppConfig.INSTANCE.getClientInfo();
            String version = AppConfig.INSTANCE.getClientVersion();
            String frSource = "Android";

            String requestId = UUID.randomUUID().toString();
            // The values are passed positionally, so this order must match RequestMeta's
            // constructor parameters.
            return new RequestMeta(appKey, token, imei, version, transCode, data, requestId, frSource);
        }
}
