/*
 * Renders linear barcodes in several ways and decodes them with ZXing to check what they carry.
 * The outputs are PNG to a stream, a file whose path ends in jpg, and drawing into a rectangle of
 * a Graphics2D. The static helpers linear, png and read are shared by the other test classes of
 * this package. The tests also cover check digits and add-ons, ITF-14 bearer bars, rotation, unit
 * sizing, tilde codes, and refusal of bad input without a file.
 */
package com.daldario.barcode;

import static org.junit.jupiter.api.Assertions.*;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LinearTest
{

    static Linear linear(int type, String data)
    {
        Linear linear = new Linear();
        linear.setType(type);
        linear.setData(data);
        return linear;
    }

    /**
     * The rendered bytes are read back by ImageIO, which detects the format from the bytes
     * themselves.
     */
    static BufferedImage png(AbstractBarcode barcode) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        barcode.renderBarcode(out);
        return ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    }

    /**
     * TRY_HARDER makes ZXing search the image more thoroughly; the decode throws when no barcode
     * is found.
     */
    static Result read(BufferedImage image) throws Exception
    {
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))),
            Map.of(DecodeHintType.TRY_HARDER, true));
    }

    @Test
    void rendersTypesThatReadBack(@TempDir Path dir) throws Exception
    {
        assertEquals("ABC-123", read(png(linear(Linear.CODE128, "ABC-123"))).getText());
        // The reader returns 13 digits, the 12 given plus the check digit 1.
        assertEquals("4006381333931", read(png(linear(Linear.EAN13, "400638133393"))).getText());
        File file = dir.resolve("upca.jpg").toFile();
        linear(Linear.UPCA, "03600029145").renderBarcode(file.getPath());
        assertEquals("036000291452", read(ImageIO.read(file)).getText());
        // The format is taken from the file content, so a path ending in jpg must give real JPEG
        // bytes.
        assertEquals("jpeg", ImageIO.getImageReaders(ImageIO.createImageInputStream(file)).next().getFormatName().toLowerCase());
        BufferedImage image = new BufferedImage(400, 150, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // A new TYPE_INT_RGB image is all black, so the read only succeeds if the barcode paints a
        // light background into the rectangle.
        linear(Linear.CODABAR, "A40156B").renderBarcode(g, new Rectangle(0, 0, 400, 150));
        // The reader drops the Codabar start and stop characters A and B by default, leaving
        // 40156.
        assertEquals("40156", read(image).getText());
    }

    @Test
    void isbnAndIssnBecomeEan13WithTheirPrefixAndAddOn() throws Exception
    {
        // The ISBN digits 030640615 get the 978 prefix and a new EAN check digit, 7, in place of
        // the ISBN's own check character.
        assertEquals("9780306406157", read(png(linear(Linear.ISBN, "0-306-40615-2"))).getText());
        Linear issn = linear(Linear.ISSN_5, "0317-8471");
        issn.setSData("12345");
        Result result = read(png(issn));
        // The ISSN 0317847 gets the 977 prefix, 00 and the EAN check digit 1, and its own check
        // digit is dropped; the five digit add-on is read back as an extension.
        assertEquals("9770317847001", result.getText());
        assertEquals("12345", result.getResultMetadata().get(ResultMetadataType.UPC_EAN_EXTENSION));
        Linear shortAddOn = linear(Linear.EAN13_2, "400638133393");
        shortAddOn.setSData("123");
        // A two digit add-on type refuses three digits of add-on data.
        assertThrows(IllegalArgumentException.class, () -> png(shortAddOn));
    }

    @Test
    void addCheckSumSwitchesTheCheckDigit() throws Exception
    {
        Linear with = linear(Linear.CODE39, "ABC");
        // The Code 39 check adds A=10, B=11 and C=12 to 33, and 33 mod 43 is the character X.
        assertEquals("ABCX", read(png(with)).getText());
        Linear without = linear(Linear.CODE39, "ABC");
        without.setAddCheckSum(false);
        assertEquals("ABC", read(png(without)).getText());
    }

    @Test
    void itf14DrawsTheBearerBarsAskedFor() throws Exception
    {
        // black pixels in the top row and across the middle, for NONE, FRAME and TOPBOTTOM
        int[][] black = new int[3][2];
        for(int kind = 0; kind < 3; kind++)
        {
            Linear itf = linear(Linear.ITF14, "1234567890123");
            itf.setBearerBar(kind);
            BufferedImage image = png(itf);
            for(int x = 0; x < image.getWidth(); x++)
            {
                // A pixel counts as black when its lowest byte, the blue channel, is zero; row 1
                // lies near the top and height / 3 crosses the bars.
                black[kind][0] += (image.getRGB(x, 1) & 0xff) == 0 ? 1 : 0;
                black[kind][1] += (image.getRGB(x, image.getHeight() / 3) & 0xff) == 0 ? 1 : 0;
            }
        }
        // A frame adds black both at the top and across the middle row, through its side bars. Top
        // and bottom bars add black only at the top, leaving the middle row as without bearers.
        assertTrue(black[1][0] > black[0][0] && black[1][1] > black[0][1]);
        assertTrue(black[2][0] > black[0][0] && black[2][1] == black[0][1]);
    }

    @Test
    void rotationTurnsTheImage() throws Exception
    {
        BufferedImage flat = png(linear(Linear.CODE128, "ROT"));
        Linear turned = linear(Linear.CODE128, "ROT");
        turned.setRotate(90);
        BufferedImage image = png(turned);
        // A turn of 90 degrees swaps the width and the height of the image.
        assertEquals(flat.getWidth(), image.getHeight());
        assertEquals(flat.getHeight(), image.getWidth());
        assertEquals("ROT", read(image).getText());
    }

    @Test
    void sizesInTheUnitOfMeasureAndTildeCodes() throws Exception
    {
        // With tilde processing on, ~d065 and ~d066 are the decimal codes of A and B, so the
        // encoded text is AB-1.
        Linear linear = linear(Linear.CODE128, "~d065~d066-1");
        linear.setProcessTilde(true);
        linear.setUOM(2);
        linear.setResolution(100);
        linear.setBarcodeWidth(4);
        linear.setBarcodeHeight(2);
        linear.setLeftMargin(0.2F);
        BufferedImage image = png(linear);
        // With unit 2 and resolution 100, one unit gives 100 pixels: a width of 4 becomes 400 and
        // a height of 2 becomes 200.
        assertEquals(400, image.getWidth());
        assertEquals(200, image.getHeight());
        assertEquals("AB-1", read(image).getText());
    }

    @Test
    void refusedDataThrowsAndWritesNoFile(@TempDir Path dir)
    {
        File file = dir.resolve("bad.png").toFile();
        Exception e = assertThrows(Exception.class, () -> linear(Linear.EAN13, "ABC").renderBarcode(file.getPath()));
        assertFalse(e.getMessage().isEmpty());
        assertThrows(IllegalArgumentException.class, () -> linear(-1, "123").renderBarcode(file.getPath()));
        // Neither refusal leaves a file behind, so the data and the type are checked before the
        // file is created.
        assertFalse(file.exists());
    }
}
