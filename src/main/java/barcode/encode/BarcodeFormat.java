package barcode.encode;

/**
 * Barcode formats.
 */
public enum BarcodeFormat {
    QR_CODE,
    CODE_128
}
