package com.daldario.barcode.core.symbol;

/**
 * A bar of a symbol: its offset and width in modules, and its height as a fraction
 * of the full bar height, anchored at the top, at the bottom or around the centre line.
 */
public class ElementModule
{

    public ElementModule()
    {
        visible = true;
    }

    public float getOffset()
    {
        return offset;
    }

    public void setOffset(float offset)
    {
        this.offset = offset;
    }

    public float getWidth()
    {
        return width;
    }

    public void setWidth(float width)
    {
        this.width = width;
    }

    /** Where the bar starts, as a fraction of the full height from the top. */
    public float getTop()
    {
        return top;
    }

    public float getHeight()
    {
        return height;
    }

    public void setTopHeight(float height)
    {
        top = 0;
        this.height = height;
    }

    public void setBottomHeight(float height)
    {
        top = 1 - height;
        this.height = height;
    }

    public void setCenterHeight(float height)
    {
        top = (1 - height) / 2;
        this.height = height;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    private float offset;
    private float width;
    private float top;
    private float height;
    private boolean visible;
}
