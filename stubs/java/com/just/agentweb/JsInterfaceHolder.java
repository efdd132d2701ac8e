// Stand-in for AgentWeb 4.x (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Exposes object to the page's JavaScript under name. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
