package barcode.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Map;

import matrix.BarcodeMatrix;

public interface BarcodeWriter {
    BarcodeMatrix encode(String text, BarcodeFormat format, int width, int height, Map options) throws WriterException;
}
