package com.daldario.barcode.samples;

import com.daldario.barcode.DataMatrix;
import com.daldario.barcode.Linear;
import com.daldario.barcode.PDF417;
import com.daldario.barcode.QRCode;
import com.daldario.barcode.render.BarcodeImage;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

public class BarcodeSamples 
{   
  private static final String[] strings =
  {
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
    xorToString(xorChars("")),
  };

    private static String directory = xorToString(xorChars(""));
    private static String symbologyName = "";
    private static String fileExtension = strings[73];
    /** Demonstration Unit Of Measure Variable */
    private static int unitOfMeasure = 0;
    /** Demonstration X Dimension Variable */
    private static float xDimension = 1;
    /** Demonstration Y Dimension Variable */
    private static float yDimension = 80;
    /** Demonstration Barcode Width Variable */
    private static float barcodeWidth = 0;
    /** Demonstration Barcode Height Variable */
    private static float barcodeHeight = 0;
    /** Demonstration Left Margin Variable */
    private static float leftMargin = 10;
    /** Demonstration Right Margin Variable */
    private static float rightMargin = 10;
    /** Demonstration Top (Upper) Margin Variable */
    private static float topMargin = 10;
    /** Demonstration Bottom (Lower) Margin Variable */
    private static float bottomMargin = 10;
    /** Demonstration Resolution Variable */
    private static int resolution = 72;
    /** Demonstration Show Human-Readable Text (HRT) Variable */
    private static boolean showText = true;
    /** Demonstration HRT Font Variable */
    private static Font textFont = new Font(strings[78],Font.PLAIN,10);
    /** Demonstration Bearer Bar Variable */
    private static int bearerBar = -1;
    /** Demonstration Rotate Variable */
    private static int rotate = 0;
    /** Demonstration AddCheckSum Variable */
    private static boolean addCheckSum = true;

    /** Run Some Of The Samples
     *
     */
    public static void main(String[] args) throws Exception
    {
			renderLinearType46();
			renderLinearType14();
			renderLinearType47();
    }
    
    /** Render All Barcodes
     *
     */
    private static void renderAll() throws Exception
    {
        renderLinearType0();
        renderLinearType1();
        renderLinearType2();
        renderLinearType3();
        renderLinearType4();
        renderLinearType5();
        renderLinearType7();
        renderLinearType8();
        renderLinearType9();
        renderLinearType10();
        renderLinearType11();
        renderLinearType12();
        renderLinearType13();
        renderLinearType14();
        renderLinearType15();
        renderLinearType16();
        renderLinearType18();
        renderLinearType19();
        renderLinearType20();
        renderLinearType21();
        renderLinearType31();
        renderLinearType32();
        renderLinearType33();
        renderLinearType34();
        renderLinearType35();
        renderLinearType36();
        renderLinearType37();
        renderLinearType38();
        renderLinearType39();
        renderLinearType40();
        renderLinearType41();
        renderLinearType42();
        renderLinearType43();
        renderLinearType44();
        renderLinearType45();
        renderLinearType22();
        renderLinearType23();
        renderLinearType24();
        renderLinearType25();
        renderLinearType26();
        renderDataMatrix();
        renderPdf417();
        renderQrCode();
    }

    /** Render Type 0 Barcode.
     *
     */
    private static void renderLinearType0() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(0);
        barcode.setData(strings[22]);        
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 1 Barcode.
     * 
     */
    private static void renderLinearType1() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(1);
        barcode.setData(strings[23]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }
    
    /** Render Type 2 Barcode.
     * 
     */
    private static void renderLinearType2() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(2);
        barcode.setData(strings[11]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }
    
    /** Render Type 3 Barcode.
     *
     */
    private static void renderLinearType3() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(3);
        barcode.setData(strings[1]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 4 Barcode.
     *
     */
    private static void renderLinearType4() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(4);
        barcode.setData(strings[20]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 5 Barcode.
     *
     */
    private static void renderLinearType5() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(5);
        barcode.setData(strings[20]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }
    
    /** Render Type 7 Barcode.
     *
     */
    private static void renderLinearType7() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(7);
        barcode.setData(strings[13]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 8 Barcode with Supplemental Data.
     *
     */
    private static void renderLinearType8() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(8);
        barcode.setData(strings[13]);
        barcode.setSData(strings[21]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 9 Barcode with Supplemental Data.
     *
     */
    private static void renderLinearType9() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(9);
        barcode.setData(strings[13]);
        barcode.setSData(strings[4]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 10 Barcode.
     *
     */
    private static void renderLinearType10() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(10);
        barcode.setData(strings[6]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 11 Barcode with Supplemental Data.
     *
     */
    private static void renderLinearType11() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(11);
        barcode.setData(strings[6]);
        barcode.setSData(strings[21]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }
    
    /** Render Type 12 Barcode with Supplemental Data.
     *
     */
    private static void renderLinearType12() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(12);
        barcode.setData(strings[6]);
        barcode.setSData(strings[4]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }
    
    /** Render Type 13 Barcode.
     *
     */
    private static void renderLinearType13() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(13);
        barcode.setData(strings[14]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 46 Barcode with Supplemental Data.
     *
     */
    private static void renderLinearType46() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(46);
        barcode.setData(strings[14]);
        barcode.setSData(strings[9]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }
    
    /** Render Type 14 Barcode with Supplemental Data.
     *
     */
    private static void renderLinearType14() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(14);
        barcode.setData(strings[14]);
        barcode.setSData(strings[15]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 15 Barcode.
     *
     */
    private static void renderLinearType15() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(15);
        barcode.setData(strings[17]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 16 Barcode with Supplemental Data.
     *
     */
    private static void renderLinearType16() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(16);
        barcode.setData(strings[76]);
        barcode.setSData(strings[9]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 47 Barcode with Supplemental Data.
     *
     */
    private static void renderLinearType47() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(47);
        barcode.setData(strings[76]);
        barcode.setSData(strings[15]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 18 Barcode.
     *
     */
    private static void renderLinearType18() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(18);
        barcode.setData(strings[24]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 19 Barcode.
     *
     */
    private static void renderLinearType19() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(19);
        barcode.setData(strings[9]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }
    
    /** Render Type 20 Barcode.
     *
     */
    private static void renderLinearType20() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(20);
        barcode.setData(strings[18]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 21 Barcode.
     *
     */
    private static void renderLinearType21() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(21);
        barcode.setData(strings[0]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 31 Barcode.
     *
     */
    private static void renderLinearType31() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(31);
        barcode.setData(strings[10]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 32 Barcode.
     *
     */
    private static void renderLinearType32() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(32);
        barcode.setData(strings[10]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 33 Barcode.
     *
     */
    private static void renderLinearType33() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(33);
        barcode.setData(strings[10]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 34 Barcode.
     *
     */
    private static void renderLinearType34() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(34);
        barcode.setData(strings[10]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 35 Barcode.
     *
     */
    private static void renderLinearType35() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(35);
        barcode.setData(strings[10]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 36 Barcode.
     *
     */
    private static void renderLinearType36() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(36);
        barcode.setData(strings[75]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }
    
    /** Render Type 37 Barcode.
     *
     */
    private static void renderLinearType37() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(37);
        barcode.setData(strings[0]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 38 Barcode.
     *
     */
    private static void renderLinearType38() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(38);
        barcode.setData(strings[15]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 39 Barcode.
     *
     */
    private static void renderLinearType39() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(39);
        barcode.setData(strings[19]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 40 Barcode.
     *
     */
    private static void renderLinearType40() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(40);
        barcode.setData(strings[18]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 41 Barcode with Supplemental Data.
     *
     */
    private static void renderLinearType41() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(41);
        barcode.setData(strings[18]);
        barcode.setSData(strings[21]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 42 Barcode with Supplemental Data.
     *
     */
    private static void renderLinearType42() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(42);
        barcode.setData(strings[18]);
        barcode.setSData(strings[4]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 43 Barcode.
     * 
     */
    private static void renderLinearType43() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(43);
        barcode.setData(strings[5]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }
    
    /** Render Type 44 Barcode with Supplemental Data.
     * 
     */
    private static void renderLinearType44() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(44);
        barcode.setData(strings[5]);
        barcode.setSData(strings[21]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 45 Barcode with Supplemental Data.
     * 
     */
    private static void renderLinearType45() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(45);
        barcode.setData(strings[5]);
        barcode.setSData(strings[4]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 22 Barcode. Tilde processing off.
     *
     */
    private static void renderLinearType22() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(22);
        barcode.setProcessTilde(false);
        barcode.setData(strings[12]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 23 Barcode. Tilde processing off.
     *
     */
    private static void renderLinearType23() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(23);
        barcode.setProcessTilde(false);
        barcode.setData(strings[1]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 24 Barcode. Tilde processing on.
     *
     */
    private static void renderLinearType24() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(24);
        barcode.setProcessTilde(true);
        barcode.setData(strings[16]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 25 Barcode.
     *
     */
    private static void renderLinearType25() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(25);
        barcode.setData(strings[5]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render Type 26 Barcode.
     *
     */
    private static void renderLinearType26() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setType(26);
        barcode.setData(strings[8]);
        applyLinearSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render 2D Data Matrix Barcode.
     *
     */
    private static void renderDataMatrix() throws Exception
    {
        DataMatrix barcode = new DataMatrix();
        barcode.setDataMode(0);
        barcode.setProcessTilde(false);
        barcode.setData(strings[2]);
        // Type Specific
        barcode.setFormatMode(1);
        barcode.setStructuredAppend(false);
        barcode.setSymbolCount(10);
        barcode.setSymbolIndex(0);
        barcode.setFileID(102);
        applyDataMatrixSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render 2D PDF417 Barcode.
     *
     */
    private static void renderPdf417() throws Exception
    {
        PDF417 barcode = new PDF417();
        barcode.setDataMode(2);
        barcode.setData("");
        // Type Specific
        barcode.setRowCount(3);
        barcode.setColumnCount(10);
        barcode.setEcl(0);
        barcode.setTruncated(false); // NOT Truncated
        barcode.setMacro(false); // NOT Macro
        // Macro Demonstration 10 Segments, this is segment 10 (segment 9, offset at 0)
        barcode.setMacroSegmentCount(10);
        barcode.setMacroSegmentIndex(9);
        barcode.setMacroFileIndex(102);
        applyPdf417Settings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }

    /** Render 2D QR Code Barcode.
     *
     */
    private static void renderQrCode() throws Exception
    {
        QRCode barcode = new QRCode();
        barcode.setDataMode(4);
        barcode.setProcessTilde(true);
        barcode.setData(strings[3]);
        // Type Specific
        barcode.setVersion(1);
        barcode.setEcl(QRCode.ECL_L);
        barcode.setFnc1Mode(0);
        barcode.setApplicationIndicator(100);
        barcode.setStructuredAppend(false);
        barcode.setSymbolCount(10);
        barcode.setSymbolIndex(0);
        applyQrCodeSettings(barcode);
        barcode.renderBarcode(directory + symbologyName + fileExtension);
    }
    
    /** Render Image File Barcode.
     * This method shows how to render on a graphics/2d object, and
     * also shows creating an image file for streaming the barcode
     * data into something like HttpResponse.OutputStream.
     */
    private static void renderLinearImageFile() throws Exception
    {
        // A example of how to render a barcode to an ImageFile,
        // or other image encoding methods such as a Servlet.
        Linear barcode = new Linear();
        barcode.setAddCheckSum(true);
        barcode.setData(strings[77]);
        barcode.setType(1);
        // Use standard routines to apply class Settings
        applyLinearSettings(barcode);
        
        File image = new File(directory + symbologyName + fileExtension);
        image.delete();
        FileOutputStream fos = new FileOutputStream(image);
        
        // Create Graphics Object
        BufferedImage imageBufferedImage = new BufferedImage(600,800,BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = imageBufferedImage.createGraphics();
        // Fill with LightGray
        g2d.setColor(Color.LIGHT_GRAY);
        g2d.fillRect(0,0,600,800);
        
        // We can render to a Graphics2d Object
        barcode.renderBarcode(g2d, new Rectangle(100,140,400,200));
        
        // Write the image with the built-in writer
        com.daldario.barcode.render.encoder.ImageFileWriter writer =
            new com.daldario.barcode.render.encoder.ImageFileWriter(imageBufferedImage, fos);
        writer.write();
        // close stream
        fos.close();
    }
    
    /** Render a Barcode to a Stream.
     * A FileOutputStream is used to demonstrate.
     */
    private static void renderLinearStream() throws Exception
    {
        Linear barcode = new Linear();
        barcode.setData(strings[7]);
        barcode.setType(0);
        barcode.setAddCheckSum(true);
        applyLinearSettings(barcode);
        
        File image = new File(directory + symbologyName + fileExtension);
        image.delete();
        FileOutputStream fos = new FileOutputStream(image);
        
        barcode.renderBarcode(fos);
        fos.close();
    }
	
    /** Method To Save Image
     *
     * This methods shows saving a file using Java Encoders
     */
    private static void saveImage()
    {
      // Create Image Object
      BarcodeImage barcodeImage = new BarcodeImage();
      //--------------------------------------------------------------------------
      barcodeImage.setType(1);
      barcodeImage.setData(strings[74]);
      //--------------------------------------------------------------------------
      
      // Apply Settings
      applyImageSettings(barcodeImage);

      try
      {
        // Get Barcode Image
        BufferedImage image = barcodeImage.getImage();
        
        // Check For Fast Exit / No Save
        String fileName = directory + symbologyName + fileExtension;
        if (!fileName.toLowerCase().endsWith(strings[72]) && !fileName.toLowerCase().endsWith(strings[73]))        
          return; // Don't save
        
        // No save when the system property starts with the given prefix
        String property = System.getProperty(strings[69]);
        if (property.indexOf(strings[70]) == 0)
          return;

        try
        {
          // Create a new output file
          File file = new File(fileName);
          if(file.exists())
            file.delete();
          FileOutputStream fos = new FileOutputStream(file);

          if (fileName.toLowerCase().endsWith(strings[73]))
          {
            // Save JPG
            com.sun.image.codec.jpeg.JPEGImageEncoder jpegEncoder =
            com.sun.image.codec.jpeg.JPEGCodec.createJPEGEncoder(fos);
            com.sun.image.codec.jpeg.JPEGEncodeParam param =
            jpegEncoder.getDefaultJPEGEncodeParam(image);
            // The compression quality to use when writing a JPEG image,
            // represented as a float in the range [0.0f, 1.0f].
            // 0.0 = low quality / high compression
            // 1.0 = high quality / low compression
            param.setQuality(1.0f, true);
            jpegEncoder.setJPEGEncodeParam(param);
            jpegEncoder.encode(image,param);
            if (!Options.enabled)
            {
              fos.close();
              return;
            }
          }

          if (fileName.toLowerCase().endsWith(strings[72]))
          {
            // Use built in encoder
            com.daldario.barcode.render.encoder.ImageFileWriter writer =
            new com.daldario.barcode.render.encoder.ImageFileWriter(image, fos);
            writer.write();
          }
          fos.close();
        }
        catch (Exception e)
        {
          System.out.println(strings[71] + e); // Error Message
        }
      }
      catch (Exception e)
      {
        System.out.println(strings[71]); // Error Message
      }
    }

    /** Apply Settings for Linear Barcodes */
    private static void applyLinearSettings(Linear barcode)
    {
        barcode.setUOM(unitOfMeasure);
        barcode.setX(xDimension);
        barcode.setY(yDimension);
        barcode.setBarcodeWidth(barcodeWidth);
        barcode.setBarcodeHeight(barcodeHeight);
        barcode.setLeftMargin(leftMargin);
        barcode.setRightMargin(rightMargin);
        barcode.setTopMargin(topMargin);
        barcode.setBottomMargin(bottomMargin);
        barcode.setResolution(resolution);
        barcode.setShowText(showText);
        barcode.setTextFont(textFont);
        barcode.setBearerBar(bearerBar);
        barcode.setRotate(rotate);
        barcode.setAddCheckSum(addCheckSum);
        symbologyName = typeName(barcode.getType());
    }
    
    /** Apply Settings For An Image */
    private static void applyImageSettings(BarcodeImage imageSettings)
    {
        imageSettings.setUOM(unitOfMeasure);
        imageSettings.setX(xDimension);
        imageSettings.setY(yDimension);
        imageSettings.setBarcodeWidth(barcodeWidth);
        imageSettings.setBarcodeHeight(barcodeHeight);
        imageSettings.setLeftMargin(leftMargin);
        imageSettings.setRightMargin(rightMargin);
        imageSettings.setTopMargin(topMargin);
        imageSettings.setBottomMargin(bottomMargin);
        imageSettings.setResolution(resolution);
        imageSettings.setShowText(showText);
        imageSettings.setTextFont(textFont);
        imageSettings.setBearerBar(bearerBar);
        imageSettings.setRotate(rotate);
        imageSettings.setAddCheckSum(addCheckSum);
        symbologyName = typeName(imageSettings.getType());        
    }

    /** Apply Data Matrix Settings */
    private static void applyDataMatrixSettings(DataMatrix barcode)
    {
        barcode.setUOM(unitOfMeasure);
        barcode.setModuleSize(xDimension);
        barcode.setLeftMargin(leftMargin);
        barcode.setRightMargin(rightMargin);
        barcode.setTopMargin(topMargin);
        barcode.setBottomMargin(bottomMargin);
        barcode.setResolution(resolution);
        barcode.setRotate(rotate);
        barcode.setBarcodeWidth(barcodeWidth);
        barcode.setBarcodeHeight(barcodeHeight);
        symbologyName = typeName(102);
    }
    
    /** Apply PDF-417 Settings */
    private static void applyPdf417Settings(PDF417 barcode)
    {
        barcode.setUOM(unitOfMeasure);
        barcode.setX(xDimension);
        barcode.setBarRatio((int)(yDimension/xDimension));
        barcode.setLeftMargin(leftMargin);
        barcode.setRightMargin(rightMargin);
        barcode.setTopMargin(topMargin);
        barcode.setBottomMargin(bottomMargin);
        barcode.setResolution(resolution);
        barcode.setRotate(rotate);
        barcode.setBarcodeWidth(barcodeWidth);
        barcode.setBarcodeHeight(barcodeHeight);
        symbologyName = typeName(101);
    }
    
    /** Apply QR Code Settings */
    private static void applyQrCodeSettings(QRCode barcode)
    {
        barcode.setUOM(unitOfMeasure);
        barcode.setModuleSize(xDimension);
        barcode.setLeftMargin(leftMargin);
        barcode.setRightMargin(rightMargin);
        barcode.setTopMargin(topMargin);
        barcode.setBottomMargin(bottomMargin);
        barcode.setResolution(resolution);
        barcode.setRotate(rotate);
        barcode.setBarcodeWidth(barcodeWidth);
        barcode.setBarcodeHeight(barcodeHeight);
        symbologyName = typeName(103);
    }
    
    /** Method To Return A Type Name */
    private static String typeName(int type)
    {
        String typeNames;
        switch (type)
        {
            case 0: typeNames = strings[52]; break;
            case 1: typeNames = strings[32]; break;
            case 2: typeNames = strings[64]; break;
            case 3: typeNames = strings[66]; break;
            case 4: typeNames = strings[45]; break;
            case 5: typeNames = strings[61]; break;
            case 6: typeNames = strings[64]; break;
            case 7: typeNames = strings[43]; break;
            case 8: typeNames = strings[58]; break;
            case 9: typeNames = strings[33]; break;
            case 10: typeNames = strings[31]; break;
            case 11: typeNames = strings[36]; break;
            case 12: typeNames = strings[29]; break;
            case 13: typeNames = strings[50]; break;
            case 14: typeNames = strings[41]; break;
            case 15: typeNames = strings[46]; break;
            case 16: typeNames = strings[49]; break;
            case 17: typeNames = strings[64]; break;
            case 18: typeNames = strings[38]; break;
            case 19: typeNames = strings[65]; break;
            case 20: typeNames = strings[53]; break;
            case 21: typeNames = strings[25]; break;
            case 22: typeNames = strings[40]; break;
            case 23: typeNames = strings[30]; break;
            case 24: typeNames = strings[57]; break;
            case 25: typeNames = strings[26]; break;
            case 26: typeNames = strings[64]; break;
            case 27: typeNames = strings[64]; break;
            case 28: typeNames = strings[64]; break;
            case 29: typeNames = strings[64]; break;
            case 30: typeNames = strings[64]; break;
            case 31: typeNames = strings[44]; break;
            case 32: typeNames = strings[62]; break;
            case 33: typeNames = strings[48]; break;
            case 34: typeNames = strings[68]; break;
            case 35: typeNames = strings[42]; break;
            case 36: typeNames = strings[59]; break;
            case 37: typeNames = strings[39]; break;
            case 38: typeNames = strings[54]; break;
            case 39: typeNames = strings[55]; break;
            case 40: typeNames = strings[35]; break;
            case 41: typeNames = strings[28]; break;
            case 42: typeNames = strings[63]; break;
            case 43: typeNames = strings[56]; break;
            case 44: typeNames = strings[27]; break;
            case 45: typeNames = strings[51]; break;
            case 46: typeNames = strings[47]; break;    
            case 47: typeNames = strings[67]; break;
            case 48: typeNames = strings[64]; break;
            case 100: typeNames = strings[64]; break;
            case 101: typeNames = strings[60]; break;
            case 102: typeNames = strings[37]; break;
            case 103: typeNames = strings[34]; break;
            default: typeNames = strings[64]; break;
        }
        return typeNames;
    }

  /** xor: Applies an XOR to the first character when the array holds
   * a single character
   */
  private static char[] xorChars(String s)
  {
    char[] chars = s.toCharArray();
    if (chars.length == 1)
      chars[0] ^= 0x4B;
    return chars;
  }

  /** xor: Converts the character array to a string by applying an XOR function
   */
  private static String xorToString(char[] c)
  {
    for (int i = 0;  i < c.length;  i++)
    {
      int     j  = 0x0000;
      switch (i % 5)
      {
      case 0:
        j  = 0x0035;
        break;
      case 1:
        j  = 0x006e;
        break;
      case 2:
        j  = 0x0013;
        break;
      case 3:
        j  = 0x002f;
        break;
      default:
        j  = 0x004b;
        break;
      }
      c[i] ^= j;
    }
    
    return new String(c).intern();
  }

}
