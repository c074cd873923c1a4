/*
 * Holds the layout and encoding settings shared by every barcode and renderer, and turns lengths
 * in the chosen unit of measure into pixels for drawing. Barcodes set these fields through the
 * setters, and each renderer takes them all over through copySettings before it draws.
 */
package com.daldario.barcode.core;

/**
 * The settings common to every barcode: unit of measure, margins, resolution, rotation,
 * image size, tilde processing, ECI and FNC1 mode.
 */
public class BarcodeSettings
{

    public BarcodeSettings()
    {
        // With a resolution of 72, one pixel is one point (1/72 inch) when uom is 2 or 1; with any
        // other uom, lengths are already pixels and the resolution is not used.
        resolution = 72;
    }

    /** Takes over all the settings of the other. */
    public void copySettings(BarcodeSettings other)
    {
        // Renderers see only what this copies; a new setting must be added here as well, or
        // renderers keep its default.
        uom = other.uom;
        leftMargin = other.leftMargin;
        rightMargin = other.rightMargin;
        topMargin = other.topMargin;
        bottomMargin = other.bottomMargin;
        resolution = other.resolution;
        rotate = other.rotate;
        barcodeWidth = other.barcodeWidth;
        barcodeHeight = other.barcodeHeight;
        processTilde = other.processTilde;
        eci = other.eci;
        fnc1Mode = other.fnc1Mode;
    }

    /** A length in the unit of measure, in pixels. */
    protected double toPixels(float value)
    {
        // uom 1 takes centimetres: 2.54 at 300 gives 300 px; uom 2 takes inches: 0.5 at 300 gives
        // 150 px; any other uom leaves the value as pixels.
        if(uom == 1)
            return value * resolution / 2.54;
        if(uom == 2)
            return value * resolution;
        return value;
    }

    public void setUOM(int uom)
    {
        this.uom = uom;
    }

    public void setLeftMargin(float leftMargin)
    {
        this.leftMargin = leftMargin;
    }

    public void setRightMargin(float rightMargin)
    {
        this.rightMargin = rightMargin;
    }

    public void setTopMargin(float topMargin)
    {
        this.topMargin = topMargin;
    }

    public void setBottomMargin(float bottomMargin)
    {
        this.bottomMargin = bottomMargin;
    }

    public void setResolution(int resolution)
    {
        this.resolution = resolution;
    }

    /**
     * Only 90 and 270 swap the symbol's width and height when the image size is worked out.
     */
    public void setRotate(int rotate)
    {
        this.rotate = rotate;
    }

    /**
     * Zero or less lets the image width follow the symbol plus margins; a positive width fixes it,
     * and the symbol is scaled to fit.
     */
    public void setBarcodeWidth(float barcodeWidth)
    {
        this.barcodeWidth = barcodeWidth;
    }

    public void setBarcodeHeight(float barcodeHeight)
    {
        this.barcodeHeight = barcodeHeight;
    }

    public void setProcessTilde(boolean processTilde)
    {
        this.processTilde = processTilde;
    }

    /**
     * Applied only when above 0 and the symbol supports ECI.
     */
    public void setEci(int eci)
    {
        this.eci = eci;
    }

    /**
     * Only mode 1 does anything: it makes the content GS1 when the symbol supports it.
     */
    public void setFnc1Mode(int fnc1Mode)
    {
        this.fnc1Mode = fnc1Mode;
    }

    protected int uom;
    protected float leftMargin;
    protected float rightMargin;
    protected float topMargin;
    protected float bottomMargin;
    protected int resolution;
    protected int rotate;
    protected float barcodeWidth;
    protected float barcodeHeight;
    protected boolean processTilde;
    protected int eci;
    protected int fnc1Mode;
}
