package com.daldario.barcode.render;

import com.daldario.barcode.Linear;

import java.awt.image.BufferedImage;

/** A Linear barcode whose result is kept as an image in memory. */
public class BarcodeImage extends Linear
{

    public BarcodeImage()
    {
    }

    public BufferedImage getImage()
    {
        return createImage();
    }
}
