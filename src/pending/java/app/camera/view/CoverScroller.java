/*
 * Runnable that moves a CoverView value forward by one step through CoverView's static accessors,
 * keeps it between the bounds d and e, redraws the view and then posts itself again.
 */
package app.camera.view;

import com.megvii.meglive_sdk.view.CoverView;

public final class CoverScroller implements Runnable
{
    public final CoverView cover;

    public CoverScroller(final CoverView cover) {
        this.cover = cover;
    }

    @Override
    public void run() {
        // The step is b times c added to the current a value: a=10, b=2 and c=3 give 16.
        CoverView.a(this.cover, CoverView.a(this.cover) + CoverView.b(this.cover) * CoverView.c(this.cover));
        // Clamp at either bound and reverse direction
        if (CoverView.a(this.cover) >= CoverView.d(this.cover)) {
            CoverView.a(this.cover, CoverView.d(this.cover));
            CoverView.a(this.cover, -CoverView.c(this.cover));
        }
        else if (CoverView.a(this.cover) <= CoverView.e(this.cover)) {
            CoverView.a(this.cover, CoverView.e(this.cover));
            CoverView.a(this.cover, -CoverView.c(this.cover));
        }
        this.cover.invalidate();
        // Posting f again with delay g keeps the steps repeating; nothing in run stops the loop.
        this.cover.postDelayed(CoverView.f(this.cover), CoverView.g(this.cover));
    }
}
