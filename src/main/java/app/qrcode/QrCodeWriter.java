package app.qrcode;

import e5.g_2;

import f4.f_2;
import f4.t_2;
import f4.u_2;

import java.util.Map;

/**
 * Encodes QR codes into a square BitMatrix scaled by a whole-number factor, with the
 * requested quiet zone around the code.
 */
public class QrCodeWriter implements t_2 {

    /**
     * The quiet zone is added on both sides, then the whole is scaled by the largest whole factor
     * that fits.
     */
    public static l4.b renderBitMatrix(g_2 code, int width, int height, int quietZone) {
        e5.b input = code.a();
        if (input == null) {
            throw new IllegalStateException();
        }

        int inputWidth = input.e();
        int inputHeight = input.d();
        int qrWidth = inputWidth + (quietZone * 2);
        int qrHeight = inputHeight + (quietZone * 2);
        // Taking the max keeps multiple at least 1, so a requested size of 0 still gives the
        // unscaled code.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // The output is the scaled code plus its scaled quiet zone, as a square
        int outputSize = qrWidth * multiple;
        // With a 21-cell code, quietZone 4 and 100 requested: qrWidth 29, multiple 3, outputSize
        // 87, padding 12. The result can be smaller than requested.
        int leftPadding = (outputSize - (inputWidth * multiple)) / 2;
        int topPadding = (outputSize - (inputHeight * multiple)) / 2;

        l4.b output = new l4.b(outputSize, outputSize);
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                // Only cells equal to 1 are written; every other cell is left as it was.
                if (input.b(inputX, inputY) == 1) {
                    output.r(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    /**
     * Zero width or height is accepted and gives one output cell per input cell.
     */
    @Override
    public l4.b a(String contents, f4.a format, int width, int height, Map<f_2, ?> hints) throws u_2 {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != f4.a.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x'
                    + height);
        }

        c5.f_2 errorCorrectionLevel = c5.f_2.L;
        int quietZone = 4;
        // Hint values are read through toString, so an enum or its name both work; an unknown
        // level or a non-numeric margin throws.
        if (hints != null) {
            if (hints.containsKey(f_2.ERROR_CORRECTION)) {
                errorCorrectionLevel = c5.f_2.valueOf(hints.get(f_2.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(f_2.MARGIN)) {
                quietZone = Integer.parseInt(hints.get(f_2.MARGIN).toString());
            }
        }

        g_2 code = e5.c_2.n(contents, errorCorrectionLevel, hints);
        return renderBitMatrix(code, width, height, quietZone);
    }
}
