package com.daldario.barcode;

import java.awt.Font;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Base of the barcode servlets: reading the request's parameters and preparing the image response. */
public abstract class AbstractServlet extends HttpServlet
{

    public AbstractServlet()
    {
    }

    /** true/false, yes/no or 1/0, in any case; the default for anything else. */
    protected boolean parseBoolean(String value, boolean defaultValue)
    {
        if(value == null)
            return defaultValue;
        if(value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equals("1"))
            return true;
        if(value.equalsIgnoreCase("false") || value.equalsIgnoreCase("no") || value.equals("0"))
            return false;
        return defaultValue;
    }

    /** A font given as java.awt.Font.decode reads it, e.g. Arial-PLAIN-11. */
    protected Font parseFont(String value)
    {
        return Font.decode(value);
    }

    /** The response carries a PNG image that is not to be cached. */
    protected void prepareResponse(HttpServletRequest request, HttpServletResponse response)
    {
        response.setContentType("image/png");
        response.setHeader("Cache-Control", "no-cache, no-store");
        response.setHeader("Pragma", "no-cache");
        response.setDateHeader("Expires", 0);
    }
}
