// Stand-in for AgentWeb's JsAccessEntrace (library not served in 4.x): calls a page's JavaScript function.
package com.just.agentweb;

public interface JsAccessEntrace {
    void quickCallJs(String method, String... params);
}
