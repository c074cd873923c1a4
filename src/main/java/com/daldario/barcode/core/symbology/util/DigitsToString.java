package com.daldario.barcode.core.symbology.util;

/** Turns a data stream of character codes into a string. */
public class DigitsToString
{

    private DigitsToString()
    {
    }

    public static String convert(int[] data)
    {
        return new String(data, 0, data.length);
    }
}
