/*
 * Runnable that writes the given renderer into the c field of the object returned by
 * CameraGLView.a(view). It locks that same object, so the write cannot interleave with other code
 * that synchronizes on it.
 */
package app.camera.view;

import com.megvii.meglive_sdk.f.a.d_2;
import com.megvii.meglive_sdk.view.CameraGLView;

public final class CameraRendererSetter implements Runnable {
    public final d_2 renderer;
    public final CameraGLView view;

    public CameraRendererSetter(CameraGLView cameraGLView, d_2 renderer) {
        this.view = cameraGLView;
        this.renderer = renderer;
    }

    @Override
    public void run() {
        synchronized (CameraGLView.a(this.view)) {
            CameraGLView.a(this.view).c = this.renderer;
        }
    }
}
