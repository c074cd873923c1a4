package com.daldario.barcode;

import com.daldario.barcode.core.BarcodeRenderer;
import com.daldario.barcode.core.BarcodeSettings;
import com.daldario.barcode.render.encoder.ImageFileWriter;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import uk.org.okapibarcode.backend.Symbol;

public abstract class AbstractBarcode extends BarcodeSettings
{

    protected abstract BarcodeRenderer createRenderer();

    protected void applySettings(BarcodeRenderer renderer)
    {
        renderer.copySettings(this);
    }

    /** A renderer with these settings that encodes the content in the symbol and draws it with modules of the given size. */
    protected BarcodeRenderer createRenderer(Symbol symbol, String content, float moduleSize)
    {
        BarcodeRenderer renderer = new BarcodeRenderer()
        {
            protected Symbol createSymbol()
            {
                return encode(symbol, content);
            }

            protected float getModuleSize()
            {
                return moduleSize;
            }
        };
        applySettings(renderer);
        return renderer;
    }

    protected BufferedImage createImage()
    {
        return createRenderer().createImage();
    }

    /** Writes the barcode to the file, in the image format of its extension: png, jpg, jpeg, gif or bmp; PNG otherwise. */
    public void renderBarcode(String fileName)
        throws IOException
    {
        BufferedImage image = createImage();
        String name = fileName.toLowerCase();
        String format = name.substring(name.lastIndexOf('.') + 1);
        if(format.equals("jpeg"))
            format = "jpg";
        if(!format.equals("jpg") && !format.equals("gif") && !format.equals("bmp"))
            format = "png";
        ImageIO.write(image, format, new File(fileName));
    }

    /** Writes the barcode to the stream as PNG. */
    public void renderBarcode(OutputStream out)
        throws IOException
    {
        new ImageFileWriter(createImage(), out).write();
    }

    /** Draws the barcode inside the rectangle. */
    public void renderBarcode(Graphics2D g, Rectangle area)
    {
        createRenderer().render(g, area);
    }

    /** The application indicator of FNC1 in second position: the served encoders have no setting for it, so it changes nothing. */
    public void setApplicationIndicator(int applicationIndicator)
    {
        this.applicationIndicator = applicationIndicator;
    }

    private int applicationIndicator;
}
