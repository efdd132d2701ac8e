/*
 * Runnable that starts a LoadingDialog's frame animation when run. LoadingDialog posts it to its
 * image view only after assigning the animation drawable, so the drawable is set by the time this
 * runs.
 */
package app.loading;

/**
 * 动画开启 runnable.
 */
public class LoadingStarter implements Runnable {
    public final LoadingDialog dialog;

    /**
     * construction.
     *
     * @param dialog LoadingDialog
     */
    public LoadingStarter(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        LoadingDialog.getAnimationDrawable(dialog).start();
    }
}
