package com.daldario.barcode;

import com.daldario.barcode.core.BarcodeRenderer;

import uk.org.okapibarcode.backend.QrCode;

/** A QR Code symbol, encoded by Okapi Barcode. */
public class QRCode extends AbstractBarcode
{

    public QRCode()
    {
        data = "";
        ecl = ECL_M;
        moduleSize = 3F;
    }

    protected BarcodeRenderer createRenderer()
    {
        QrCode symbol = new QrCode();
        symbol.setForceByteCompaction(dataMode == 2);
        if(version > 0)
            symbol.setPreferredVersion(version);
        symbol.setPreferredEccLevel(QrCode.EccLevel.values()[ecl]);
        return createRenderer(symbol, data, moduleSize);
    }

    public void setData(String data)
    {
        this.data = data;
    }

    /** The encoding mode: 2 forces byte mode; any other mode lets the encoder choose numeric, alphanumeric, byte or kanji. */
    public void setDataMode(int dataMode)
    {
        this.dataMode = dataMode;
    }

    /** The symbol version, 1 to 40, or 0 to let the encoder choose. */
    public void setVersion(int version)
    {
        this.version = version;
    }

    /** The error correction level: ECL_L, ECL_M, ECL_Q or ECL_H. */
    public void setEcl(int ecl)
    {
        this.ecl = ecl;
    }

    /** Structured append: the served encoder has no setting for it, so it changes nothing. */
    public void setStructuredAppend(boolean structuredAppend)
    {
        this.structuredAppend = structuredAppend;
    }

    /** The number of symbols of a structured append, which the served encoder cannot apply. */
    public void setSymbolCount(int symbolCount)
    {
        this.symbolCount = symbolCount;
    }

    /** The position in a structured append, which the served encoder cannot apply. */
    public void setSymbolIndex(int symbolIndex)
    {
        this.symbolIndex = symbolIndex;
    }

    /** The size of one module, in the unit of measure. */
    public void setModuleSize(float moduleSize)
    {
        this.moduleSize = moduleSize;
    }

    private String data;
    private int dataMode;
    private int version;
    private int ecl;
    private boolean structuredAppend;
    private int symbolCount;
    private int symbolIndex;
    private float moduleSize;
    public static final int ECL_L = 0;
    public static final int ECL_M = 1;
    public static final int ECL_Q = 2;
    public static final int ECL_H = 3;
}
