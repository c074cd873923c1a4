package com.daldario.barcode;

import com.daldario.barcode.core.BarcodeRenderer;

/** A Data Matrix (ECC 200) symbol, encoded by Okapi Barcode. */
public class DataMatrix extends AbstractBarcode
{

    public DataMatrix()
    {
        data = "";
        moduleSize = 3F;
    }

    protected BarcodeRenderer createRenderer()
    {
        uk.org.okapibarcode.backend.DataMatrix symbol = new uk.org.okapibarcode.backend.DataMatrix();
        symbol.setPreferredSize(formatMode);
        if(structuredAppend)
        {
            symbol.setStructuredAppendTotal(symbolCount);
            symbol.setStructuredAppendPosition(symbolIndex + 1);
            symbol.setStructuredAppendFileId(fileID);
        }
        return createRenderer(symbol, data, moduleSize);
    }

    public void setData(String data)
    {
        this.data = data;
    }

    /** The encodation mode: the served encoder cannot force one, so it always chooses the encodation itself. */
    public void setDataMode(int dataMode)
    {
        this.dataMode = dataMode;
    }

    /** The symbol size: 0 automatic, else the size index of Okapi's DataMatrix.setPreferredSize (1 is 10 x 10). */
    public void setFormatMode(int formatMode)
    {
        this.formatMode = formatMode;
    }

    public void setStructuredAppend(boolean structuredAppend)
    {
        this.structuredAppend = structuredAppend;
    }

    public void setSymbolCount(int symbolCount)
    {
        this.symbolCount = symbolCount;
    }

    /** The position of this symbol in the structured append, from 0. */
    public void setSymbolIndex(int symbolIndex)
    {
        this.symbolIndex = symbolIndex;
    }

    public void setFileID(int fileID)
    {
        this.fileID = fileID;
    }

    /** The size of one module, in the unit of measure. */
    public void setModuleSize(float moduleSize)
    {
        this.moduleSize = moduleSize;
    }

    private String data;
    private int dataMode;
    private int formatMode;
    private boolean structuredAppend;
    private int symbolCount;
    private int symbolIndex;
    private int fileID;
    private float moduleSize;
}
