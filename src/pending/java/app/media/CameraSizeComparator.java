/*
 * Comparator for Camera.Size lists with the target fixed at 640x480; a negative result puts the
 * first size earlier in an ascending sort.
 */
package app.media;

import android.hardware.Camera;

import com.megvii.meglive_sdk.g.n_2;

import java.util.Comparator;

/**
 * Orders preview sizes by how close their area is to the target area.
 */
public final class CameraSizeComparator implements Comparator {
    public final n_2 owner;
    public final int targetWidth = 640;
    public final int targetHeight = 480;

    public CameraSizeComparator(n_2 owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        Camera.Size size = (Camera.Size) obj;
        Camera.Size size2 = (Camera.Size) obj2;
        // The target area is 307200. 800x600 (480000) is 172800 away and 320x240 (76800) is 230400
        // away, so 800x600 sorts first.
        return Math.abs(size.width * size.height
                - (targetWidth * targetHeight))
                - Math.abs((size2.width * size2.height
                - (targetWidth * targetHeight)));
    }
}
