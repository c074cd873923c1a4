/*
 * Renders DataMatrix, PDF417 and QRCode symbols with the same 12 pixel margins and decodes them
 * with the LinearTest helpers. Each symbol must read back as given. Its width or height must
 * follow from the size asked for at 3 pixels per module plus 24 pixels of margin. A size or level
 * too small for the data must fail with a message. The setters stay on the same object between
 * steps, so each step builds on the settings made before it.
 */
package com.daldario.barcode;

import static com.daldario.barcode.LinearTest.png;
import static com.daldario.barcode.LinearTest.read;
import static org.junit.jupiter.api.Assertions.*;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class TwoDimensionalTest
{

    /**
     * Margins of 12 on each side add 24 pixels to the width and to the height of the image.
     */
    static <T extends AbstractBarcode> T withMargins(T barcode)
    {
        barcode.setLeftMargin(12);
        barcode.setRightMargin(12);
        barcode.setTopMargin(12);
        barcode.setBottomMargin(12);
        return barcode;
    }

    @Test
    void dataMatrixReadsBackInTheSizeAskedFor() throws Exception
    {
        DataMatrix barcode = withMargins(new DataMatrix());
        barcode.setData("Data Matrix 123");
        assertEquals("Data Matrix 123", read(png(barcode)).getText());
        barcode.setFormatMode(10);
        // Format mode 10 gives a symbol 32 modules wide, so the width is 24 + 32 * 3 = 120 pixels.
        assertEquals(24 + 32 * 3, png(barcode).getWidth());
        barcode.setFormatMode(1);
        Exception e = assertThrows(Exception.class, () -> png(barcode));
        // Format mode 1 is too small for the 15 characters of data, so rendering fails.
        assertTrue(e.getMessage().contains("too long"));
    }

    @Test
    void pdf417ReadsBackWithItsRowsColumnsAndLevel() throws Exception
    {
        PDF417 barcode = withMargins(new PDF417());
        barcode.setData("PDF417 sample 0123456789");
        assertEquals("PDF417 sample 0123456789", read(png(barcode)).getText());
        barcode.setColumnCount(3);
        barcode.setRowCount(20);
        barcode.setEcl(2);
        BufferedImage image = png(barcode);
        // start, row indicators, 3 data columns of 17 modules and stop; 20 rows 3 modules high
        assertEquals(24 + (17 + 17 + 3 * 17 + 17 + 18) * 3, image.getWidth());
        // The 20 rows are each 3 modules high at 3 pixels a module, giving 24 + 180 = 204 pixels.
        assertEquals(24 + 20 * 3 * 3, image.getHeight());
        assertEquals("PDF417 sample 0123456789", read(image).getText());
        barcode.setEcl(5);
        Exception e = assertThrows(Exception.class, () -> png(barcode));
        // Level 5 needs more correction codewords than 20 rows of 3 columns can hold with the
        // data.
        assertTrue(e.getMessage().contains("Too few rows"));
    }

    @Test
    void qrCodeReadsBackInItsVersionAndLevel() throws Exception
    {
        QRCode barcode = withMargins(new QRCode());
        barcode.setData("QR Code 123");
        barcode.setEcl(QRCode.ECL_H);
        Result result = read(png(barcode));
        assertEquals("QR Code 123", result.getText());
        assertEquals("H", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
        barcode.setVersion(3);
        // QR version 3 is 29 modules a side, so the width is 24 + 29 * 3 = 111 pixels.
        assertEquals(24 + 29 * 3, png(barcode).getWidth());
        barcode.setVersion(1);
        barcode.setData("QR Code data that is too long for version 1 at level H");
        Exception e = assertThrows(Exception.class, () -> png(barcode));
        // Version 1 at level H holds far fewer characters than this data has.
        assertTrue(e.getMessage().contains("too long"));
    }
}
