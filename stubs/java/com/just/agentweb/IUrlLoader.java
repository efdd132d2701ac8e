// Stand-in for AgentWeb 4.x (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
