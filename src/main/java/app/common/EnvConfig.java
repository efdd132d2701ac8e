/*
 * Holds the API, H5-page and image host addresses as mutable statics and switches them among three
 * preset environments. init reads the saved environment code from the EnvironmentConfig
 * preferences, falling back to a build default, and passes it to setEnv. setEnv applies the
 * matching host set, saves the code and pushes h5Url into WebUrls. Until init or setEnv runs, the
 * fields hold the production API and image hosts, with the API host also serving as h5Url.
 */
package app.common;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 *  环境配置
 */

public final class EnvConfig {
    /*-----常量-----*/

    /*----环境配置----*/
    private static final int DEV_ENV = 0;   //调试环境
    private static final int UAT_ENV = 1;   //预发布环境
    private static final int PRODUCTION_ENV = 2;  //正式环境

    /*-----变量------*/
    public static int envType = 3; // 3: 未选择任何环境

    /*---app后台 api接口地址 主机地址---*/
    public static String apiUrl = "https://api.acme-finance.example/";

    /*---app客户端 H5页面主机地址---*/
    public static String h5Url = "https://api.acme-finance.example/";

    /*---app客户端 用于资源图片的主机地址---*/
    public static String imageUrl = "https://static.acme-finance.example/image/";

    /*----SharePreferences存储对象---*/
    public static final Lazy prefsLazy = LazyKt.lazy(SharedPrefsProvider.INSTANCE);

    /**
     * Stateless holder: all state lives in the static fields, so every caller sees the same
     * addresses.
     */
    public static final EnvConfig INSTANCE = new EnvConfig();

    /*------设置测试环境-------*/
    public final void useTestEnv() {
        apiUrl = "https://test.acme-dev.example/";
        h5Url = "https://test.acme-dev.example/";
        imageUrl = "https://images.acme-dev.example/";
    }

    /*------设置预发布环境-------*/
    public final void useUatEnv() {
        apiUrl = "https://staging-api.acme-finance.example/";
        h5Url = "https://staging-web.acme-finance.example/";
        imageUrl = "https://staging-static.acme-finance.example/image/";
    }

    /*-----设置正式环境------*/
    public final void useProdEnv() {
        apiUrl = "https://api.acme-finance.example/";
        h5Url = "https://web.acme-finance.example/";
        imageUrl = "https://static.acme-finance.example/image/";
    }

    /*-----获取当前的环境类型-----*/
    public final int getEnvType() {
        return envType;
    }

    /*------获取app客户端 H5页面主机地址------*/
    public final String getH5Url() {
        return h5Url;
    }

    /*--------获取app后台 api接口地址 主机地址------*/
    public final String getApiUrl() {
        return apiUrl;
    }

    /*----获取app客户端 用于资源图片的主机地址-----*/
    public final String getImageUrl() {
        return imageUrl;
    }

    /*--------设置应用模式环境-------*/
    public final void setEnv(int env) {
        // envType is stored as given even when no case matches. Any value outside 0..2, such as 3,
        // leaves all three URL fields unchanged but is still persisted and still copied into
        // WebUrls.
        envType = env;
        switch (env) {
            case DEV_ENV:
                useTestEnv();
                break;
            case UAT_ENV:
                useUatEnv();
                break;
            case PRODUCTION_ENV:
                useProdEnv();
                break;
            default:
                break;
        }

        // commit writes synchronously, so the choice is on disk before setEnv returns, and the
        // write happens on the calling thread.
        getPrefs().edit().putInt("current_env_env", envType).commit();
        // Only WebUrls.baseUrl follows this change. The page addresses in WebUrls were built from
        // h5Url when that class loaded, and they are not rebuilt here.
        WebUrls.INSTANCE.setBaseUrl(h5Url);
    }

    /**
     * The first call triggers SharedPrefsProvider, which needs App's instance to exist.
     */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) prefsLazy.getValue();
    }

    public final void init() {
        // the build's environment name is fixed; only the production hash yields a real environment
        int hashCode = "production".hashCode();
        // defaultCode becomes PRODUCTION_ENV only when the literal's hash differs from the first
        // two constants and equals the third. Otherwise it is 3, and setEnv then keeps the initial
        // URL values.
        int defaultCode = hashCode != 99349 && hashCode != 111267 && hashCode == 1753018553 ? PRODUCTION_ENV : 3;
        // A saved choice under current_env_env overrides defaultCode, which applies only when
        // nothing has been stored yet.
        envType = getPrefs().getInt("current_env_env", defaultCode);
        /*给当前环境中的 h5地址信息赋值*/
        setEnv(envType);
    }
}
