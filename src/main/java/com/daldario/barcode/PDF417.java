package com.daldario.barcode;

import com.daldario.barcode.core.BarcodeRenderer;

import uk.org.okapibarcode.backend.Pdf417;

/** A PDF417 symbol, or a segment of a Macro PDF417, encoded by Okapi Barcode. */
public class PDF417 extends AbstractBarcode
{

    public PDF417()
    {
        data = "";
        ecl = -1;
        x = 3F;
        barRatio = 3;
    }

    protected BarcodeRenderer createRenderer()
    {
        Pdf417 symbol = new Pdf417(truncated ? Pdf417.Mode.TRUNCATED : Pdf417.Mode.NORMAL);
        symbol.setForceByteCompaction(dataMode == 1);
        if(rowCount > 0)
            symbol.setRows(rowCount);
        if(columnCount > 0)
            symbol.setDataColumns(columnCount);
        if(ecl >= 0)
            symbol.setPreferredEccLevel(ecl);
        if(macro)
        {
            symbol.setStructuredAppendTotal(macroSegmentCount);
            symbol.setStructuredAppendPosition(macroSegmentIndex + 1);
            symbol.setStructuredAppendFileId(String.format("%03d", macroFileIndex));
        }
        symbol.setBarHeight(barRatio);
        return createRenderer(symbol, data, x);
    }

    public void setData(String data)
    {
        this.data = data;
    }

    /** The compaction: 1 forces byte compaction; any other mode lets the encoder choose text, numeric or byte. */
    public void setDataMode(int dataMode)
    {
        this.dataMode = dataMode;
    }

    /** The number of rows, 0 to let the encoder choose. */
    public void setRowCount(int rowCount)
    {
        this.rowCount = rowCount;
    }

    /** The number of data columns, 0 to let the encoder choose. */
    public void setColumnCount(int columnCount)
    {
        this.columnCount = columnCount;
    }

    /** The error correction level, 0 to 8; -1 lets the encoder choose. */
    public void setEcl(int ecl)
    {
        this.ecl = ecl;
    }

    public void setTruncated(boolean truncated)
    {
        this.truncated = truncated;
    }

    public void setMacro(boolean macro)
    {
        this.macro = macro;
    }

    public void setMacroSegmentCount(int macroSegmentCount)
    {
        this.macroSegmentCount = macroSegmentCount;
    }

    /** The position of this segment in the Macro PDF417, from 0. */
    public void setMacroSegmentIndex(int macroSegmentIndex)
    {
        this.macroSegmentIndex = macroSegmentIndex;
    }

    public void setMacroFileIndex(int macroFileIndex)
    {
        this.macroFileIndex = macroFileIndex;
    }

    /** The module width, in the unit of measure. */
    public void setX(float x)
    {
        this.x = x;
    }

    /** The row height, in modules. */
    public void setBarRatio(int barRatio)
    {
        this.barRatio = barRatio;
    }

    private String data;
    private int dataMode;
    private int rowCount;
    private int columnCount;
    private int ecl;
    private boolean truncated;
    private boolean macro;
    private int macroSegmentCount;
    private int macroSegmentIndex;
    private int macroFileIndex;
    private float x;
    private int barRatio;
}
