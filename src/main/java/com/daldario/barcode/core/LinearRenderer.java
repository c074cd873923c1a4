/*
 * Builds the symbol for a one-dimensional or postal barcode chosen by a type number, sets its bar
 * height, quiet zone and text, and hands it to the shared encode step for ECI, GS1 and tilde
 * handling. Most types map to an encoder class. EAN, UPC, ISBN and ISSN types first rewrite the
 * content with a prefix or an add-on. ITF-14 replaces the frame the encoder draws with the bearer
 * bars that were asked for. The four-state type is laid out by ExpandedStackedEncoder inside a
 * Symbol subclass. Type numbers without a case throw IllegalArgumentException.
 */
package com.daldario.barcode.core;

import com.daldario.barcode.core.symbol.ElementModule;
import com.daldario.barcode.expanded.stacked.ExpandedStackedEncoder;

import java.awt.Font;

import uk.org.okapibarcode.backend.Codabar;
import uk.org.okapibarcode.backend.Code11;
import uk.org.okapibarcode.backend.Code128;
import uk.org.okapibarcode.backend.Code2Of5;
import uk.org.okapibarcode.backend.Code3Of9;
import uk.org.okapibarcode.backend.Code3Of9Extended;
import uk.org.okapibarcode.backend.Code93;
import uk.org.okapibarcode.backend.Ean;
import uk.org.okapibarcode.backend.HumanReadableLocation;
import uk.org.okapibarcode.backend.MsiPlessey;
import uk.org.okapibarcode.backend.Postnet;
import uk.org.okapibarcode.backend.RoyalMail4State;
import uk.org.okapibarcode.backend.Symbol;
import uk.org.okapibarcode.backend.Upc;
import uk.org.okapibarcode.graphics.Rectangle;
import uk.org.okapibarcode.graphics.TextBox;

/**
 * Renders the one-dimensional barcodes of Linear, by type number. The symbols are encoded
 * by Okapi Barcode, but for ONECODE, which ExpandedStackedEncoder encodes.
 */
public class LinearRenderer extends BarcodeRenderer
{

    public LinearRenderer()
    {
    }

    /**
     * The module width in the unit of measure; the drawing code uses it to scale symbol units into
     * pixels.
     */
    protected float getModuleSize()
    {
        return x;
    }

    protected Symbol createSymbol()
    {
        // May be replaced below with the ISBN, ISSN or UPC-E prefix and the add-on.
        String content = data;
        Symbol symbol;
        switch(type)
        {
        case 0:
            // Without start and stop in the text, the first and last characters of the readable
            // text are cut off; the length check keeps a one-character text from failing in
            // substring.
            Codabar codabar = new Codabar()
            {
                protected void encode()
                {
                    super.encode();
                    if(!showStartStopInText && readable.length() > 1)
                        readable = readable.substring(1, readable.length() - 1);
                }
            };
            codabar.setModuleWidthRatio(n);
            symbol = codabar;
            break;
        case 1:
            Code11 code11 = new Code11();
            code11.setModuleWidthRatio(n);
            code11.setCheckDigitCount(addCheckSum ? 2 : 0);
            symbol = code11;
            break;
        case 2:
            symbol = code2Of5(Code2Of5.ToFMode.INDUSTRIAL);
            break;
        case 3:
            Code3Of9 code39 = new Code3Of9();
            code39.setModuleWidthRatio(n);
            code39.setCheckDigit(addCheckSum ? Code3Of9.CheckDigit.MOD43 : Code3Of9.CheckDigit.NONE);
            symbol = code39;
            break;
        case 4:
            Code3Of9Extended code39Extended = new Code3Of9Extended();
            code39Extended.setModuleWidthRatio(n);
            code39Extended.setCheckDigit(addCheckSum ? Code3Of9Extended.CheckDigit.MOD43 : Code3Of9Extended.CheckDigit.NONE);
            symbol = code39Extended;
            break;
        case 5:
            symbol = new Code93();
            break;
        // Type 7 has no add-on, 8 has two digits and 9 has five, through type - 7.
        case 7:
        case 8:
        case 9:
            symbol = new Ean(Ean.Mode.EAN8);
            content = withAddOn(content, type - 7);
            break;
        case 10:
        case 11:
        case 12:
            symbol = new Ean(Ean.Mode.EAN13);
            content = withAddOn(content, type - 10);
            break;
        // ISBN: 978 plus the first nine digits gives twelve digits. Type 13 has no add-on, 46 has
        // two digits and 14 has five; for example, 0-306-40615-2 gives 978030640615.
        case 13:
        case 14:
        case 46:
            symbol = new Ean(Ean.Mode.EAN13);
            content = withAddOn("978" + body(content, 9, "ISBN"), type == 13 ? 0 : type == 46 ? 1 : 2);
            break;
        // ISSN: 977, seven digits and 00 make twelve; 15 has no add-on, 16 has two digits and 47
        // has five.
        case 15:
        case 16:
        case 47:
            symbol = new Ean(Ean.Mode.EAN13);
            content = withAddOn("977" + body(content, 7, "ISSN") + "00", type == 15 ? 0 : type == 16 ? 1 : 2);
            break;
        case 18:
            symbol = itf14();
            break;
        case 19:
            symbol = code2Of5(addCheckSum ? Code2Of5.ToFMode.INTERLEAVED_WITH_CHECK_DIGIT : Code2Of5.ToFMode.INTERLEAVED);
            break;
        case 20:
            symbol = code2Of5(Code2Of5.ToFMode.DP_IDENTCODE);
            break;
        case 21:
            symbol = code2Of5(Code2Of5.ToFMode.DP_LEITCODE);
            break;
        // 22 lets the encoder mix code sets; 23, 24 and 25 force A, B and C.
        case 22:
        case 23:
        case 24:
        case 25:
            symbol = new Code128(type == 23 ? Code128.CodeSet.A : type == 24 ? Code128.CodeSet.B
                : type == 25 ? Code128.CodeSet.C : Code128.CodeSet.ABC);
            break;
        case 26:
            symbol = new Code128();
            symbol.setDataType(Symbol.DataType.GS1);
            break;
        // The check digit scheme is MSI_CHECK_DIGITS[type - 31].
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
            MsiPlessey msi = new MsiPlessey();
            msi.setModuleWidthRatio(n);
            msi.setCheckDigit(MSI_CHECK_DIGITS[type - 31]);
            symbol = msi;
            break;
        case 36:
            symbol = new FourStateSymbol();
            break;
        case 37:
        case 38:
            symbol = new Postnet(type == 37 ? Postnet.Mode.PLANET : Postnet.Mode.POSTNET);
            break;
        case 39:
            symbol = new RoyalMail4State();
            break;
        case 40:
        case 41:
        case 42:
            symbol = new Upc(Upc.Mode.UPCA);
            content = withAddOn(content, type - 40);
            break;
        // Six characters get the number system digit in front: upceNumber 0 and 123456 give
        // 0123456.
        case 43:
        case 44:
        case 45:
            symbol = new Upc(Upc.Mode.UPCE);
            content = withAddOn(content.length() == 6 ? upceNumber + content : content, type - 43);
            break;
        default:
            throw new IllegalArgumentException("Unknown barcode type " + type);
        }
        // The bar height in modules is y in pixels over the module width in pixels, rounded, at
        // least 1: with x 3 and y 10, 10 / 3 rounds to 3.
        double module = toPixels(x);
        symbol.setBarHeight((int)Math.max(1, Math.round(toPixels(y) / module)));
        symbol.setQuietZoneHorizontal(10);
        symbol.setHumanReadableLocation(showText ? HumanReadableLocation.BOTTOM : HumanReadableLocation.NONE);
        // The symbol is scaled by the module width in pixels, so the font is turned from points
        // into pixels at the resolution and then into modules: 11 pt at 72 dpi with a 2 px module
        // gives 5.5.
        if(showText)
            symbol.setFont(textFont.deriveFont((float)(textFont.getSize2D() * resolution / 72 / module)));
        return encode(symbol, content);
    }

    private Code2Of5 code2Of5(Code2Of5.ToFMode mode)
    {
        Code2Of5 symbol = new Code2Of5(mode);
        symbol.setModuleWidthRatio(n);
        return symbol;
    }

    /** ITF-14 with the bearer bars that are asked for, in place of the served frame. */
    private Code2Of5 itf14()
    {
        // The extent is measured before any rectangle is removed, so the new bearers span the
        // encoder's frame. The widths are turned into modules: 3 px over a 1.5 px module gives 2.
        // bearerBar 0 adds none, 2 adds the top and bottom bars, and any other value adds all four
        // sides.
        Code2Of5 symbol = new Code2Of5(Code2Of5.ToFMode.ITF14)
        {
            protected void plotSymbol()
            {
                super.plotSymbol();
                double width = rectangles.stream().mapToDouble(r -> r.x + r.width).max().orElse(0);
                double height = rectangles.stream().mapToDouble(r -> r.y + r.height).max().orElse(0);
                // the served bearers are 4 modules thick, wider than any bar
                rectangles.removeIf(r -> r.width >= 4);
                double module = toPixels(x);
                double h = toPixels(horizontalBearerWidth) / module;
                double v = toPixels(verticalBearerWidth) / module;
                if(bearerBar == 0)
                    return;
                rectangles.add(new Rectangle(0, 0, width, h));
                rectangles.add(new Rectangle(0, height - h, width, h));
                if(bearerBar == 2)
                    return;
                rectangles.add(new Rectangle(0, 0, v, height));
                rectangles.add(new Rectangle(width - v, 0, v, height));
            }
        };
        symbol.setModuleWidthRatio(n);
        return symbol;
    }

    /** The first digits of an ISBN or ISSN, before its check digit. */
    private static String body(String content, int digits, String name)
    {
        // Spaces and dashes are dropped, and the check digit is optional because it is cut off and
        // not checked.
        String body = content.replaceAll("[- ]", "");
        if(body.length() != digits && body.length() != digits + 1)
            throw new IllegalArgumentException(name + " needs " + digits + " digits and its check digit, not \"" + content + "\"");
        return body.substring(0, digits);
    }

    /** The content with the 2- or 5-digit add-on of SData: kind 0 none, 1 two digits, 2 five digits. */
    private String withAddOn(String content, int kind)
    {
        // For example, EAN-8 content 1234567 with kind 1 and sData 12 becomes 1234567+12.
        if(kind == 0)
            return content;
        int digits = kind == 1 ? 2 : 5;
        if(sData.length() != digits)
            throw new IllegalArgumentException("The add-on needs " + digits + " digits, not \"" + sData + "\"");
        return content + "+" + sData;
    }

    /** The four-state symbol of ExpandedStackedEncoder, laid out in modules. */
    private class FourStateSymbol extends Symbol
    {

        /**
         * The digits are checked first: checkedCopy returning null and any non-digit both fail.
         * Then the encoder gives the bars, the pitch between bar starts of 1 + spacingFactor, and
         * the readable text.
         */
        protected void encode()
        {
            ExpandedStackedEncoder encoder = new ExpandedStackedEncoder();
            int[] digits = encoder.checkedCopy(content.codePoints().toArray());
            if(digits == null)
                throw new IllegalArgumentException("ONECODE needs 20, 25, 29 or 31 digits, not \"" + content + "\"");
            for(int c : digits)
                if(c < '0' || c > '9')
                    throw new IllegalArgumentException("ONECODE takes digits only, not \"" + content + "\"");
            bars = encoder.encode(digits);
            pitch = 1 + encoder.spacingFactor;
            readable = encoder.buildText(digits, false)[0].text;
        }

        /**
         * Each bar moves the position by its offset, is drawn there if visible, and then moves it
         * by one pitch. The width takes back the last pitch and adds one: three bars at pitch 2
         * end at 6, giving 5. Tops and heights are fractions of default_height.
         */
        protected void plotSymbol()
        {
            resetPlotElements();
            double position = 0;
            for(ElementModule bar : bars)
            {
                position += bar.getOffset();
                if(bar.isVisible())
                    rectangles.add(new Rectangle(position, bar.getTop() * default_height, bar.getWidth(), bar.getHeight() * default_height));
                position += pitch;
            }
            symbol_width = (int)Math.ceil(position - pitch + 1);
            symbol_height = default_height;
            if(humanReadableLocation != HumanReadableLocation.NONE)
                texts.add(new TextBox(0, symbol_height + fontSize, symbol_width, readable, humanReadableAlignment));
        }

        private ElementModule[] bars;
        private double pitch;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setData(String data)
    {
        this.data = data;
    }

    public void setSData(String sData)
    {
        this.sData = sData;
    }

    public void setAddCheckSum(boolean addCheckSum)
    {
        this.addCheckSum = addCheckSum;
    }

    public void setShowText(boolean showText)
    {
        this.showText = showText;
    }

    public void setTextFont(Font textFont)
    {
        this.textFont = textFont;
    }

    /**
     * Used only by the ITF-14 type 18.
     */
    public void setBearerBar(int bearerBar)
    {
        this.bearerBar = bearerBar;
    }

    public void setHorizontalBearerWidth(float horizontalBearerWidth)
    {
        this.horizontalBearerWidth = horizontalBearerWidth;
    }

    public void setVerticalBearerWidth(float verticalBearerWidth)
    {
        this.verticalBearerWidth = verticalBearerWidth;
    }

    public void setX(float x)
    {
        this.x = x;
    }

    public void setY(float y)
    {
        this.y = y;
    }

    /** The gap between characters, in narrow widths: the served encoders have no setting for it. */
    public void setI(float i)
    {
        this.i = i;
    }

    public void setN(float n)
    {
        this.n = n;
    }

    /**
     * Used only when UPC-E content has six characters.
     */
    public void setUPCENumber(int upceNumber)
    {
        this.upceNumber = upceNumber;
    }

    /**
     * Read only by the Codabar type 0.
     */
    public void setShowStartStopInText(boolean showStartStopInText)
    {
        this.showStartStopInText = showStartStopInText;
    }

    /**
     * In the order of types 31 to 35.
     */
    private static final MsiPlessey.CheckDigit[] MSI_CHECK_DIGITS = {
        MsiPlessey.CheckDigit.NONE, MsiPlessey.CheckDigit.MOD10, MsiPlessey.CheckDigit.MOD11,
        MsiPlessey.CheckDigit.MOD10_MOD10, MsiPlessey.CheckDigit.MOD11_MOD10
    };
    private int type;
    private String data;
    private String sData;
    private boolean addCheckSum;
    private boolean showText;
    private Font textFont;
    private int bearerBar;
    private float horizontalBearerWidth;
    private float verticalBearerWidth;
    /**
     * x and y are the module width and the bar height, in the unit of measure.
     */
    private float x;
    private float y;
    private float i;
    /**
     * The wide-to-narrow ratio for Codabar, Code 11, Code 39, the 2 of 5 family and MSI.
     */
    private float n;
    private int upceNumber;
    private boolean showStartStopInText;
}
