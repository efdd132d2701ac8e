/*
 * Torch settings for scanning; CameraManager lights the torch only for ON.
 */
package barcode.scanner.core.client.android.camera;

/**
 * When the torch is on while scanning: always, by the ambient light, or never.
 */
public enum FlashMode {
    ON,
    AUTO,
    OFF
}
