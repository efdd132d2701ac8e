// Stand-in for AgentWeb 4.x (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

/** The thin loading bar above the page. */
public interface IndicatorController {
    /** Shows progress (0-100); at 100 the bar hides. */
    void setProgress(int newProgress);
}
