// Stand-in for com.sun.image.codec.jpeg.JPEGCodec, which the JDK no longer has and no
// registry serves: creates the JPEG encoder that BarcodeSamples.saveImage calls, written
// on javax.imageio.
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec
{

    private JPEGCodec()
    {
    }

    public static JPEGImageEncoder createJPEGEncoder(OutputStream out)
    {
        return new JPEGImageEncoder(out);
    }
}
