/*
 * Checks the Linear ONECODE symbology. An encoded example must give a fixed string of 65 bar
 * kinds, read from the rendered image. Input with 19 digits must be refused with a message naming
 * the allowed digit counts.
 */
package com.daldario.barcode;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class OneCodeTest
{

    /** The bars of the image, read at their centres: A ascender, D descender, F full, T tracker. */
    static String bars(BufferedImage image)
    {
        StringBuilder bars = new StringBuilder();
        for(int i = 0; i < 65; i++)
        {
            // Bar i is sampled at 30 + (i * 2.24 + 0.5) * 3 pixels, so bar 0 is read at x 31 and
            // bar 64 at x 461. Rows 10 and 65 tell whether the bar reaches the top part and the
            // bottom part.
            int x = (int)(30 + (i * 2.24 + 0.5) * 3);
            boolean top = (image.getRGB(x, 10) & 0xff) == 0;
            boolean bottom = (image.getRGB(x, 65) & 0xff) == 0;
            bars.append(top ? bottom ? 'F' : 'A' : bottom ? 'D' : 'T');
        }
        return bars.toString();
    }

    @Test
    void encodesTheSpecificationExample() throws Exception
    {
        BufferedImage image = LinearTest.png(LinearTest.linear(Linear.ONECODE, "01234567094987654321"));
        assertEquals("ATTFATTDTTADTAATTDTDTATTDAFDDFADFDFTFFFFFTATFAAAATDFFTDAADFTFDTDT", bars(image));
    }

    @Test
    void refusesAWrongNumberOfDigits()
    {
        Exception e = assertThrows(IllegalArgumentException.class,
            () -> LinearTest.png(LinearTest.linear(Linear.ONECODE, "0123456709498765432")));
        // The data has 19 digits, which is none of the allowed counts.
        assertTrue(e.getMessage().contains("20, 25, 29 or 31 digits"));
    }
}
