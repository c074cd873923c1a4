package com.daldario.barcode.core;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uk.org.okapibarcode.backend.Symbol;
import uk.org.okapibarcode.graphics.Color;
import uk.org.okapibarcode.output.Java2DRenderer;

/**
 * Base of the renderers: the drawing of the encoded symbol with its margins, rotation and size.
 */
public abstract class BarcodeRenderer extends BarcodeSettings
{

    /** Encodes the data: the symbol, laid out in modules. */
    protected abstract Symbol createSymbol();

    /** The width of one module, in the unit of measure. */
    protected abstract float getModuleSize();

    /** Applies the ECI, FNC1 and tilde settings to the symbol, then encodes the content in it. */
    protected Symbol encode(Symbol symbol, String content)
    {
        if(eci > 0 && symbol.supportsEci())
            symbol.setEciMode(eci);
        if(fnc1Mode == 1 && symbol.supportsGs1())
            symbol.setDataType(Symbol.DataType.GS1);
        symbol.setContent(processTilde ? processTilde(content) : content);
        return symbol;
    }

    /** Turns each ~dNNN into the character with the decimal code NNN. */
    protected static String processTilde(String content)
    {
        Matcher m = TILDE.matcher(content);
        StringBuilder sb = new StringBuilder();
        while(m.find())
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char)Integer.parseInt(m.group(1)))));
        m.appendTail(sb);
        return sb.toString();
    }

    /** The barcode as an image: its own size and margins, or BarcodeWidth by BarcodeHeight. */
    public BufferedImage createImage()
    {
        Symbol symbol = createSymbol();
        double[] size = turnedSize(symbol);
        int imageWidth = (int)Math.ceil(barcodeWidth > 0 ? toPixels(barcodeWidth) : size[0] + toPixels(leftMargin) + toPixels(rightMargin));
        int imageHeight = (int)Math.ceil(barcodeHeight > 0 ? toPixels(barcodeHeight) : size[1] + toPixels(topMargin) + toPixels(bottomMargin));
        BufferedImage image = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        draw(g, symbol, new Rectangle(imageWidth, imageHeight));
        g.dispose();
        return image;
    }

    /** Draws the barcode inside the rectangle, scaled to fill it within the margins. */
    public void render(Graphics2D g, Rectangle area)
    {
        draw(g, createSymbol(), area);
    }

    private void draw(Graphics2D graphics, Symbol symbol, Rectangle area)
    {
        double[] size = turnedSize(symbol);
        double left = toPixels(leftMargin);
        double top = toPixels(topMargin);
        Graphics2D g = (Graphics2D)graphics.create();
        g.setColor(java.awt.Color.WHITE);
        g.fill(area);
        g.translate(area.x + left, area.y + top);
        g.scale((area.width - left - toPixels(rightMargin)) / size[0], (area.height - top - toPixels(bottomMargin)) / size[1]);
        new Java2DRenderer(g, toPixels(getModuleSize()), Color.WHITE, Color.BLACK, rotate).render(symbol);
        g.dispose();
    }

    /** The width and height of the symbol in pixels, as it stands after the rotation. */
    private double[] turnedSize(Symbol symbol)
    {
        double module = toPixels(getModuleSize());
        boolean turned = rotate == 90 || rotate == 270;
        return new double[] {(turned ? symbol.getHeight() : symbol.getWidth()) * module,
            (turned ? symbol.getWidth() : symbol.getHeight()) * module};
    }

    private static final Pattern TILDE = Pattern.compile("~d(\\d{3})");
}
