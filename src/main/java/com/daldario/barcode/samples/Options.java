package com.daldario.barcode.samples;

/** Options of the samples: whether saveImage goes on past the JPEG file. */
public class Options
{

    public static boolean enabled;
}
