/*
 * Checks the in-memory path end to end. A Code 128 BarcodeImage with set sizes and margins must
 * give an image that decodes back to its data. ImageFileWriter must turn that same image into PNG
 * bytes that read back with the same width, height and RGB value at every pixel.
 */
package com.daldario.barcode;

import static org.junit.jupiter.api.Assertions.*;

import com.daldario.barcode.render.BarcodeImage;
import com.daldario.barcode.render.encoder.ImageFileWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class BarcodeImageTest
{

    @Test
    void getImageReadsBackAndImageFileWriterWritesItAsPng() throws Exception
    {
        BarcodeImage barcode = new BarcodeImage();
        barcode.setType(Linear.CODE128);
        barcode.setData("IMAGE-42");
        barcode.setX(1);
        barcode.setY(80);
        barcode.setLeftMargin(10);
        barcode.setTopMargin(10);
        BufferedImage image = barcode.getImage();
        assertEquals("IMAGE-42", LinearTest.read(image).getText());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ImageFileWriter(image, out).write();
        byte[] png = out.toByteArray();
        // A PNG stream starts with the byte 0x89 followed by the letters PNG, so the first four
        // bytes show that the writer chose PNG.
        assertArrayEquals(new byte[] {(byte)0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        BufferedImage written = ImageIO.read(new ByteArrayInputStream(png));
        assertEquals(image.getWidth(), written.getWidth());
        assertEquals(image.getHeight(), written.getHeight());
        for(int y = 0; y < image.getHeight(); y++)
            for(int x = 0; x < image.getWidth(); x++)
                assertEquals(image.getRGB(x, y), written.getRGB(x, y));
    }
}
