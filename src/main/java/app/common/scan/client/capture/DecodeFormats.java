/*
 * Holds two fixed format sets. DecodeThread joins them when its caller gives no formats.
 */
package app.common.scan.client.capture;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The barcode formats the scan screen looks for: one-dimensional product and industrial codes,
 * and QR codes.
 */
public final class DecodeFormats {
    /**
     * The unmodifiable wrapper makes add or remove throw UnsupportedOperationException, so
     * DecodeThread adds these into a new EnumSet instead of changing them.
     */
    public static final Set<BarcodeFormat> ONE_D_FORMATS = Collections.unmodifiableSet(EnumSet.of(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR));

    public static final Set<BarcodeFormat> QR_FORMATS = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.QR_CODE));

    private DecodeFormats() {
    }
}
