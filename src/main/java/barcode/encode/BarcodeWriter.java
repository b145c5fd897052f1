/*
 * Contract for turning a text into a bit matrix of the given barcode format, steered by optional
 * hints.
 */
package barcode.encode;

import java.util.EnumMap;

import common.BitMatrix;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException;
}
