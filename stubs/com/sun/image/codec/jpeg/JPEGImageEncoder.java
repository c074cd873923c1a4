// Stand-in for com.sun.image.codec.jpeg.JPEGImageEncoder, which the JDK no longer has and
// no registry serves: writes a JPEG at the quality of its JPEGEncodeParam through javax.imageio.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class JPEGImageEncoder
{

    JPEGImageEncoder(OutputStream out)
    {
        this.out = out;
    }

    /**
     * The image argument is ignored in this stub, whereas the real encoder fits the default
     * parameters to the image.
     */
    public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image)
    {
        return new JPEGEncodeParam();
    }

    public void setJPEGEncodeParam(JPEGEncodeParam param)
    {
        this.param = param;
    }

    public void encode(BufferedImage image, JPEGEncodeParam param)
        throws IOException
    {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam writeParam = writer.getDefaultWriteParam();
        writeParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        writeParam.setCompressionQuality(param.getQuality());
        try(ImageOutputStream stream = ImageIO.createImageOutputStream(out))
        {
            writer.setOutput(stream);
            writer.write(null, new IIOImage(image, null, null), writeParam);
        }
        finally
        {
            writer.dispose();
        }
    }

    private final OutputStream out;
    private JPEGEncodeParam param;
}
