package com.daldario.barcode.core.math;

import java.math.BigInteger;

/** A non-negative whole number of up to 128 bits. */
public class BigNumber
{

    public BigNumber()
    {
        this(BigInteger.ZERO);
    }

    /** A number given in decimal digits; no digits give zero. */
    public BigNumber(String digits)
    {
        this(digits.isEmpty() ? BigInteger.ZERO : new BigInteger(digits));
    }

    public BigNumber(int value)
    {
        this(BigInteger.valueOf(value));
    }

    public BigNumber(long value)
    {
        this(BigInteger.valueOf(value));
    }

    private BigNumber(BigInteger value)
    {
        this.value = value;
    }

    public static BigNumber add(BigNumber a, BigNumber b)
    {
        return new BigNumber(a.value.add(b.value));
    }

    public static BigNumber multiply(BigNumber a, BigNumber b)
    {
        return new BigNumber(a.value.multiply(b.value));
    }

    public static int mod(BigNumber a, int divisor)
    {
        return a.value.mod(BigInteger.valueOf(divisor)).intValue();
    }

    public static BigNumber divide(BigNumber a, int divisor)
    {
        return new BigNumber(a.value.divide(BigInteger.valueOf(divisor)));
    }

    /** The i-th 16-bit word of the value as eight words, the most significant first. */
    public int getWord(int i)
    {
        return value.shiftRight(16 * (7 - i)).intValue() & 0xffff;
    }

    private final BigInteger value;
}
