// Stand-in for Banner 1.4.x (com.youth.banner), written from the app's calls.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /** position counts the pages from 1. */
    void OnBannerClick(int position);
}
