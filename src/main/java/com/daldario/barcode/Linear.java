/*
 * Holds the settings for a one-dimensional barcode and turns them into a configured
 * LinearRenderer. Callers set the symbology, data, text and layout through the bean accessors.
 * createRenderer then copies each field into a fresh renderer, filtering the bearer bar and the
 * UPC-E number before doing so, and finally hands the renderer to the inherited applySettings.
 * Symbology codes and bearer bar modes are int constants declared at the end of the class.
 */
package com.daldario.barcode;

import com.daldario.barcode.core.LinearRenderer;

import java.awt.Font;

public class Linear extends AbstractBarcode
{

    /**
     * The defaults are an unset type (-1, which matches no symbology constant), empty data,
     * checksum and text switched on, no bearer bar, plain 11-point Arial, position (3, 75), a
     * narrow bar width of 1 and a wide-bar ratio of 2.
     */
    public Linear()
    {
        type = -1;
        data = "";
        showStartStopInText = true;
        sData = "";
        addCheckSum = true;
        bearerBar = 0;
        showText = true;
        textFont = new Font("Arial", 0, 11);
        xPosition = 3F;
        yPosition = 75F;
        narrowBarWidth = 1.0F;
        wideBarRatio = 2.0F;
        upceNumber = 0;
    }

    /**
     * A new renderer is built on each call, so later changes to this object do not reach a
     * renderer already returned. applySettings runs after every field has been copied, so anything
     * it sets on the renderer is applied last.
     */
    protected LinearRenderer createRenderer()
    {
        LinearRenderer renderer = new LinearRenderer();
        renderer.setType(type);
        renderer.setData(data);
        renderer.setSData(sData);
        renderer.setAddCheckSum(addCheckSum);
        renderer.setShowText(showText);
        renderer.setTextFont(textFont);
        // Bearer bars are only applied to ITF-14
        if(type == ITF14)
        {
            // The X value serves as both bearer widths, so X = 3 gives a horizontal and a vertical
            // bearer width of 3, and changing X affects both.
            renderer.setBearerBar(bearerBar);
            renderer.setHorizontalBearerWidth(xPosition);
            renderer.setVerticalBearerWidth(xPosition);
        } else
        {
            // An explicit 0 is sent so that a configured mode is dropped for every other type; for
            // example, BEARERBAR_FRAME on CODE128 reaches the renderer as 0.
            renderer.setBearerBar(0);
        }
        renderer.setX(xPosition);
        renderer.setY(yPosition);
        renderer.setI(narrowBarWidth);
        renderer.setN(wideBarRatio);
        // Any other value, such as 2 or -1, results in no call at all, so the renderer keeps
        // whatever value it already has.
        if(upceNumber == 0 || upceNumber == 1)
            renderer.setUPCENumber(upceNumber);
        renderer.setShowStartStopInText(showStartStopInText);
        applySettings(renderer);
        return renderer;
    }

    public String getData()
    {
        return data;
    }

    public void setData(String data)
    {
        this.data = data;
    }

    public String getSData()
    {
        return sData;
    }

    public void setSData(String sData)
    {
        this.sData = sData;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public boolean isAddCheckSum()
    {
        return addCheckSum;
    }

    public void setAddCheckSum(boolean addCheckSum)
    {
        this.addCheckSum = addCheckSum;
    }

    public int getBearerBar()
    {
        return bearerBar;
    }

    public void setBearerBar(int bearerBar)
    {
        this.bearerBar = bearerBar;
    }

    public boolean isShowText()
    {
        return showText;
    }

    public void setShowText(boolean showText)
    {
        this.showText = showText;
    }

    public Font getTextFont()
    {
        return textFont;
    }

    public void setTextFont(Font f)
    {
        textFont = f;
    }

    /**
     * X is read twice in createRenderer, once as the position and once as the ITF-14 bearer width.
     */
    public float getX()
    {
        return xPosition;
    }

    public void setX(float xPosition)
    {
        this.xPosition = xPosition;
    }

    public float getY()
    {
        return yPosition;
    }

    public void setY(float yPosition)
    {
        this.yPosition = yPosition;
    }

    public boolean isShowStartStopInText()
    {
        return showStartStopInText;
    }

    public void setShowStartStopInText(boolean showStartStopInText)
    {
        this.showStartStopInText = showStartStopInText;
    }

    public float getI()
    {
        return narrowBarWidth;
    }

    public void setI(float i)
    {
        narrowBarWidth = i;
    }

    public float getN()
    {
        return wideBarRatio;
    }

    public void setN(float n)
    {
        wideBarRatio = n;
    }

    public int getUPCENumber()
    {
        return upceNumber;
    }

    public void setUPCENumber(int upceNumber)
    {
        this.upceNumber = upceNumber;
    }

    /**
     * Holds one of the symbology constants below, or -1 while unset.
     */
    private int type;
    private String data;
    private boolean showStartStopInText;
    private String sData;
    private boolean addCheckSum;
    /**
     * Stored as given, but it only reaches the renderer when type is ITF14.
     */
    private int bearerBar;
    private boolean showText;
    private Font textFont;
    private float xPosition;
    private float yPosition;
    private float narrowBarWidth;
    private float wideBarRatio;
    /**
     * Only 0 or 1 is forwarded to the renderer.
     */
    private int upceNumber;
    /**
     * The codes are not contiguous: 6, 17 and 27 to 30 are unused. ISBN_2 (46) and ISSN_5 (47)
     * follow the UPC codes instead of sitting beside their base types.
     */
    public static final int CODABAR = 0;
    public static final int CODE11 = 1;
    public static final int CODE2OF5 = 2;
    public static final int CODE39 = 3;
    public static final int CODE39EX = 4;
    public static final int CODE93 = 5;
    public static final int EAN8 = 7;
    public static final int EAN8_2 = 8;
    public static final int EAN8_5 = 9;
    public static final int EAN13 = 10;
    public static final int EAN13_2 = 11;
    public static final int EAN13_5 = 12;
    public static final int ISBN = 13;
    public static final int ISBN_5 = 14;
    public static final int ISSN = 15;
    public static final int ISSN_2 = 16;
    public static final int ITF14 = 18;
    public static final int INTERLEAVED25 = 19;
    public static final int IDENTCODE = 20;
    public static final int LEITCODE = 21;
    public static final int CODE128 = 22;
    public static final int CODE128A = 23;
    public static final int CODE128B = 24;
    public static final int CODE128C = 25;
    public static final int EAN128 = 26;
    public static final int MSI = 31;
    public static final int MSI10 = 32;
    public static final int MSI11 = 33;
    public static final int MSI1010 = 34;
    public static final int MSI1110 = 35;
    public static final int ONECODE = 36;
    public static final int PLANET = 37;
    public static final int POSTNET = 38;
    public static final int RM4SCC = 39;
    public static final int UPCA = 40;
    public static final int UPCA_2 = 41;
    public static final int UPCA_5 = 42;
    public static final int UPCE = 43;
    public static final int UPCE_2 = 44;
    public static final int UPCE_5 = 45;
    public static final int ISBN_2 = 46;
    public static final int ISSN_5 = 47;
    /**
     * These are the modes for setBearerBar. The constructor's default of 0 equals BEARERBAR_NONE.
     */
    public static final int BEARERBAR_UNSPECIFIED = -1;
    public static final int BEARERBAR_NONE = 0;
    public static final int BEARERBAR_FRAME = 1;
    public static final int BEARERBAR_TOPBOTTOM = 2;

}
