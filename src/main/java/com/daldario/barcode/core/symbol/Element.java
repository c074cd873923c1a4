package com.daldario.barcode.core.symbol;

import java.awt.Font;

/** A piece of human-readable text of a symbol. */
public class Element
{

    public Element()
    {
    }

    public String text;
    public Font font;
}
