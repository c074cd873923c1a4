// Stand-in for com.sun.image.codec.jpeg.JPEGEncodeParam, which the JDK no longer has and
// no registry serves: the quality that JPEGImageEncoder writes at.
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam
{

    JPEGEncodeParam()
    {
        quality = 0.75F;
    }

    /** The quality, from 0 (most compression) to 1 (best quality); the tables are always the default ones. */
    public void setQuality(float quality, boolean forceBaseline)
    {
        this.quality = quality;
    }

    float getQuality()
    {
        return quality;
    }

    private float quality;
}
