/*
 * Contract for encoding text as a BitMatrix of a given barcode format and size, with an options
 * map.
 */
package barcode.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;

public interface BarcodeWriter {
    BitMatrix encode(String text, BarcodeFormat format, int width, int height, Map options) throws WriterException;
}
