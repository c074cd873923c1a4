/*
 * Drives LinearServlet.doGet with a request and a response built as dynamic proxies. Query
 * parameters come from a map, and the response records headers and captures the body bytes. The
 * tests decode the captured image with LinearTest.read. They check three things: the content type
 * and cache headers, a type given by number with rotation and checksum settings, and that refused
 * data raises ServletException before any byte is written. The parse helpers are called directly.
 */
package com.daldario.barcode;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Font;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

class LinearServletTest
{

    /**
     * JUnit 5 makes a new instance for each test method, so body and headers start empty in every
     * test.
     */
    final ByteArrayOutputStream body = new ByteArrayOutputStream();
    final Map<String, Object> headers = new HashMap<>();

    /** Calls doGet with the parameters, given as name, value pairs. */
    void get(String... parameters) throws Exception
    {
        Map<String, String> query = new HashMap<>();
        // Arguments are taken in name, value pairs; an odd count makes the last read go past the
        // array and throw.
        for(int i = 0; i < parameters.length; i += 2)
            query.put(parameters[i], parameters[i + 1]);
        // Only getParameter is answered, from the map, so a missing name gives null; every other
        // method returns null, which would fail on unboxing for a method with a primitive result.
        HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {HttpServletRequest.class},
            (proxy, method, args) -> method.getName().equals("getParameter") ? query.get(args[0]) : null);
        ServletOutputStream out = new ServletOutputStream()
        {
            public void write(int b)
            {
                body.write(b);
            }

            public boolean isReady()
            {
                return true;
            }

            public void setWriteListener(WriteListener listener)
            {
            }
        };
        // getOutputStream hands out the capturing stream, setContentType is stored under
        // Content-Type, and any other call with two arguments, such as setHeader, is stored as
        // name and value.
        HttpServletResponse response = (HttpServletResponse)Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {HttpServletResponse.class}, (proxy, method, args) -> {
                if(method.getName().equals("getOutputStream"))
                    return out;
                if(method.getName().equals("setContentType"))
                    headers.put("Content-Type", args[0]);
                else if(args != null && args.length == 2)
                    headers.put((String)args[0], args[1]);
                return null;
            });
        new LinearServlet().doGet(request, response);
    }

    @Test
    void answersWithThePngOfTheBarcode() throws Exception
    {
        get("Type", "ean13", "Data", "400638133393");
        assertEquals("image/png", headers.get("Content-Type"));
        assertEquals("no-cache, no-store", headers.get("Cache-Control"));
        // The servlet is given 12 digits of EAN-13, and the reader returns 13 because the check
        // digit 1 is appended.
        assertEquals("4006381333931", LinearTest.read(ImageIO.read(new ByteArrayInputStream(body.toByteArray()))).getText());
    }

    @Test
    void takesTheTypeByNumberAndReadsTheSettings() throws Exception
    {
        get("Type", "3", "Data", "ABC", "AddCheckSum", "No", "Rotate", "90");
        // Rotate 90 makes the image taller than it is wide, and the reader still finds the data,
        // so AddCheckSum No adds no check character.
        var image = ImageIO.read(new ByteArrayInputStream(body.toByteArray()));
        assertTrue(image.getHeight() > image.getWidth());
        assertEquals("ABC", LinearTest.read(image).getText());
    }

    @Test
    void refusedDataIsAnErrorWithNoImage()
    {
        assertThrows(ServletException.class, () -> get("Type", "EAN13", "Data", "ABC"));
        // An empty body shows that the data was refused before the servlet wrote to the stream.
        assertEquals(0, body.size());
    }

    @Test
    void parsesBooleansAndFonts()
    {
        LinearServlet servlet = new LinearServlet();
        assertTrue(servlet.parseBoolean("YES", false));
        assertTrue(servlet.parseBoolean("1", false));
        assertFalse(servlet.parseBoolean("False", true));
        assertFalse(servlet.parseBoolean("0", true));
        // Text that is neither a yes nor a no form gives the default back, here true.
        assertTrue(servlet.parseBoolean("maybe", true));
        // The text has the name-STYLE-size form of Font.decode, so this gives a bold 14 point
        // Serif.
        Font font = servlet.parseFont("Serif-BOLD-14");
        assertEquals(14, font.getSize());
        assertTrue(font.isBold());
    }
}
