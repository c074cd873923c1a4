/*
 * Holds an image and a stream given at construction, and writes the image to that stream as PNG
 * through ImageIO when write is called.
 */
package com.daldario.barcode.render.encoder;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/** Writes an image to a stream as PNG. */
public class ImageFileWriter
{

    public ImageFileWriter(BufferedImage image, OutputStream out)
    {
        this.image = image;
        this.out = out;
    }

    public void write()
        throws IOException
    {
        // ImageIO.write leaves the stream open, so the caller closes it after write returns.
        ImageIO.write(image, "png", out);
    }

    private final BufferedImage image;
    private final OutputStream out;
}
