/*
 * Turns text into a QR code bitmap: encode checks its arguments, reads optional error-correction
 * and margin hints, lets ZXing's Encoder build the module grid, then renderBitMatrix enlarges that
 * grid. Scaling uses the largest whole factor at which the code plus quiet zone fits the requested
 * width and height, so the matrix side is always a multiple of the code's bordered width.
 */
package app.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

/**
 * Encodes QR codes into a square BitMatrix scaled by a whole-number factor, with the
 * requested quiet zone around the code.
 */
public class QrCodeWriter implements Writer {

    public static BitMatrix renderBitMatrix(QRCode code, int width, int height, int quietZone) {
        ByteMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }

        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth + (quietZone * 2);
        int qrHeight = inputHeight + (quietZone * 2);
        // Requested sizes smaller than the code plus quiet zone are raised to that minimum, which
        // keeps the scale factor at least 1.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // Example: a 21-module code with quietZone 4 gives qrWidth 29; for 200x200 the factor is
        // min(200/29, 200/29) = 6, so the output is 174 pixels and the leftover 26 is dropped
        // rather than padded.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // The output is the scaled code plus its scaled quiet zone, as a square
        int outputSize = qrWidth * multiple;
        // For a square code this equals quietZone times multiple, e.g. (174 - 126) / 2 = 24.
        int leftPadding = (outputSize - (inputWidth * multiple)) / 2;
        int topPadding = (outputSize - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputSize, outputSize);
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                // Each dark module (value 1) fills a multiple-by-multiple block; light modules
                // leave their block clear.
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x'
                    + height);
        }

        // Defaults are error correction level L and a quiet zone of 4 modules; hint values are
        // read through toString, so an enum or a string such as "M" both work, while an unknown
        // level or non-numeric margin throws.
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        int quietZone = 4;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }

        QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
        return renderBitMatrix(code, width, height, quietZone);
    }
}
