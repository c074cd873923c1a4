package com.daldario.barcode.core.input;

import java.util.Arrays;

/** Reads the data characters, as character codes, from a data stream. */
public class CodeWordReader
{

    public CodeWordReader(int[] data)
    {
        this.data = data;
    }

    /** The data characters of the stream: the spaces and dashes between groups are dropped. */
    public static int[] extractData(int[] data)
    {
        return Arrays.stream(data).filter(c -> c != ' ' && c != '-').toArray();
    }

    public int[] read(boolean extract)
    {
        return extract ? extractData(data) : data.clone();
    }

    private final int[] data;
}
