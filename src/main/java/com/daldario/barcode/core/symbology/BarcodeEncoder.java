package com.daldario.barcode.core.symbology;

import java.awt.Font;

/** Base of the symbology encoders: the sizes that an encoder sets, as fractions or modules. */
public abstract class BarcodeEncoder
{

    public BarcodeEncoder()
    {
    }

    public float barHeight;
    public float heightFactor;
    public float spacingFactor;
    public float trackerHeight;
    public float ascenderHeight;
    public float descenderHeight;
    public float marginLeft;
    public float marginRight;
    public float marginTop;
    public float marginBottom;
    public float wideMargin;
    public float narrowMargin;
    public int textPlacement;
    public int textAlignment;
    public Font textFont;
}
