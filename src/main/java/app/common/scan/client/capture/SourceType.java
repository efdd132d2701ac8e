/*
 * A plain enum of four values, with no fields or behaviour of its own.
 */
package app.common.scan.client.capture;

/**
 * Where the scan request came from.
 */
public enum SourceType {
    NATIVE_APP_INTENT,
    PRODUCT_SEARCH_LINK,
    ZXING_LINK,
    NONE
}
