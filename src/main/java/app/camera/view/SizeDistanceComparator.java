/*
 * Sorts camera sizes by how far each is from a target width and height, so an ascending sort puts
 * the closest size first.
 */
package app.camera.view;

import android.hardware.Camera;

import java.util.Comparator;

public final class SizeDistanceComparator implements Comparator
{
    public final int targetWidth;
    public final int targetHeight;

    public SizeDistanceComparator(final int targetWidth, final int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    /**
     * Adds the width gap to the height gap. With a 640x480 target, 800x600 scores 160+120=280 and
     * 640x360 scores 120, so 640x360 sorts first.
     */
    public int distanceTo(final Camera.Size size) {
        return Math.abs(this.targetWidth - size.width) + Math.abs(this.targetHeight - size.height);
    }

    @Override
    public int compare(final Object o, final Object o2) {
        return this.distanceTo((Camera.Size)o) - this.distanceTo((Camera.Size)o2);
    }
}
