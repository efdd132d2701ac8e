/*
 * The constructor pulls ApiService from the shared HttpManager, so HttpManager.init must run first
 * or construction throws.
 */
package app.network;

public class BaseApi {
    public final ApiService apiService;

    public BaseApi() {
        this.apiService = HttpManager.Companion.get().createService(ApiService.class);
    }

    public final ApiService getApiService() {
        return this.apiService;
    }
}
