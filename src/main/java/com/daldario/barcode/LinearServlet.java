/*
 * Answers HTTP GET and POST requests with a linear barcode built from request parameters.
 * buildLinear starts from Linear's defaults and overrides only the properties whose parameter is
 * present. doGet then lets the inherited prepareResponse set up the response and writes the
 * rendered barcode to the response output stream. Any exception along the way, including a
 * malformed number, comes out as a ServletException.
 */
package com.daldario.barcode;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LinearServlet extends AbstractServlet
{

    public LinearServlet()
    {
    }

    /**
     * The servlet keeps no fields, and every request builds its own Linear, so there is nothing to
     * set up here.
     */
    public void init()
        throws ServletException
    {
    }

    /**
     * Parameter names must match exactly as given to getParameter, while the Type value is
     * compared ignoring case. A null request gives the defaults with the data set to "No Data".
     */
    private Linear buildLinear(HttpServletRequest request)
    {
        Linear l = new Linear();
        if(request != null)
        {
            if(request.getParameter("Type") != null)
            {
                // Each test accepts either the symbolic name or the constant's decimal value, so
                // "ean13", "EAN13" and "10" all select EAN13. The tests are separate ifs, but
                // their strings are all distinct, so at most one matches. An unknown value such as
                // "6", "QR" or "010" leaves the type at -1.
                String qitem = request.getParameter("Type");
                if(qitem.equalsIgnoreCase("CODABAR") || qitem.equalsIgnoreCase("0"))
                    l.setType(Linear.CODABAR);
                if(qitem.equalsIgnoreCase("CODE11") || qitem.equalsIgnoreCase("1"))
                    l.setType(Linear.CODE11);
                if(qitem.equalsIgnoreCase("CODE2OF5") || qitem.equalsIgnoreCase("2"))
                    l.setType(Linear.CODE2OF5);
                if(qitem.equalsIgnoreCase("CODE39") || qitem.equalsIgnoreCase("3"))
                    l.setType(Linear.CODE39);
                if(qitem.equalsIgnoreCase("CODE39EX") || qitem.equalsIgnoreCase("4"))
                    l.setType(Linear.CODE39EX);
                if(qitem.equalsIgnoreCase("CODE93") || qitem.equalsIgnoreCase("5"))
                    l.setType(Linear.CODE93);
                if(qitem.equalsIgnoreCase("EAN8") || qitem.equalsIgnoreCase("7"))
                    l.setType(Linear.EAN8);
                if(qitem.equalsIgnoreCase("EAN8_2") || qitem.equalsIgnoreCase("8"))
                    l.setType(Linear.EAN8_2);
                if(qitem.equalsIgnoreCase("EAN8_5") || qitem.equalsIgnoreCase("9"))
                    l.setType(Linear.EAN8_5);
                if(qitem.equalsIgnoreCase("EAN13") || qitem.equalsIgnoreCase("10"))
                    l.setType(Linear.EAN13);
                if(qitem.equalsIgnoreCase("EAN13_2") || qitem.equalsIgnoreCase("11"))
                    l.setType(Linear.EAN13_2);
                if(qitem.equalsIgnoreCase("EAN13_5") || qitem.equalsIgnoreCase("12"))
                    l.setType(Linear.EAN13_5);
                if(qitem.equalsIgnoreCase("ISBN") || qitem.equalsIgnoreCase("13"))
                    l.setType(Linear.ISBN);
                // ISBN_2 and ISSN_5 use the numbers 46 and 47, not numbers next to their base
                // types.
                if(qitem.equalsIgnoreCase("ISBN_2") || qitem.equalsIgnoreCase("46"))
                    l.setType(Linear.ISBN_2);
                if(qitem.equalsIgnoreCase("ISBN_5") || qitem.equalsIgnoreCase("14"))
                    l.setType(Linear.ISBN_5);
                if(qitem.equalsIgnoreCase("ISSN") || qitem.equalsIgnoreCase("15"))
                    l.setType(Linear.ISSN);
                if(qitem.equalsIgnoreCase("ISSN_2") || qitem.equalsIgnoreCase("16"))
                    l.setType(Linear.ISSN_2);
                if(qitem.equalsIgnoreCase("ISSN_5") || qitem.equalsIgnoreCase("47"))
                    l.setType(Linear.ISSN_5);
                if(qitem.equalsIgnoreCase("ITF14") || qitem.equalsIgnoreCase("18"))
                    l.setType(Linear.ITF14);
                if(qitem.equalsIgnoreCase("INTERLEAVED25") || qitem.equalsIgnoreCase("19"))
                    l.setType(Linear.INTERLEAVED25);
                if(qitem.equalsIgnoreCase("IDENTCODE") || qitem.equalsIgnoreCase("20"))
                    l.setType(Linear.IDENTCODE);
                if(qitem.equalsIgnoreCase("LEITCODE") || qitem.equalsIgnoreCase("21"))
                    l.setType(Linear.LEITCODE);
                if(qitem.equalsIgnoreCase("CODE128") || qitem.equalsIgnoreCase("22"))
                    l.setType(Linear.CODE128);
                if(qitem.equalsIgnoreCase("CODE128A") || qitem.equalsIgnoreCase("23"))
                    l.setType(Linear.CODE128A);
                if(qitem.equalsIgnoreCase("CODE128B") || qitem.equalsIgnoreCase("24"))
                    l.setType(Linear.CODE128B);
                if(qitem.equalsIgnoreCase("CODE128C") || qitem.equalsIgnoreCase("25"))
                    l.setType(Linear.CODE128C);
                if(qitem.equalsIgnoreCase("EAN128") || qitem.equalsIgnoreCase("26"))
                    l.setType(Linear.EAN128);
                if(qitem.equalsIgnoreCase("MSI") || qitem.equalsIgnoreCase("31"))
                    l.setType(Linear.MSI);
                if(qitem.equalsIgnoreCase("MSI10") || qitem.equalsIgnoreCase("32"))
                    l.setType(Linear.MSI10);
                if(qitem.equalsIgnoreCase("MSI11") || qitem.equalsIgnoreCase("33"))
                    l.setType(Linear.MSI11);
                if(qitem.equalsIgnoreCase("MSI1010") || qitem.equalsIgnoreCase("34"))
                    l.setType(Linear.MSI1010);
                if(qitem.equalsIgnoreCase("MSI1110") || qitem.equalsIgnoreCase("35"))
                    l.setType(Linear.MSI1110);
                if(qitem.equalsIgnoreCase("ONECODE") || qitem.equalsIgnoreCase("36"))
                    l.setType(Linear.ONECODE);
                if(qitem.equalsIgnoreCase("PLANET") || qitem.equalsIgnoreCase("37"))
                    l.setType(Linear.PLANET);
                if(qitem.equalsIgnoreCase("POSTNET") || qitem.equalsIgnoreCase("38"))
                    l.setType(Linear.POSTNET);
                if(qitem.equalsIgnoreCase("RM4SCC") || qitem.equalsIgnoreCase("39"))
                    l.setType(Linear.RM4SCC);
                if(qitem.equalsIgnoreCase("UPCA") || qitem.equalsIgnoreCase("40"))
                    l.setType(Linear.UPCA);
                if(qitem.equalsIgnoreCase("UPCA_2") || qitem.equalsIgnoreCase("41"))
                    l.setType(Linear.UPCA_2);
                if(qitem.equalsIgnoreCase("UPCA_5") || qitem.equalsIgnoreCase("42"))
                    l.setType(Linear.UPCA_5);
                if(qitem.equalsIgnoreCase("UPCE") || qitem.equalsIgnoreCase("43"))
                    l.setType(Linear.UPCE);
                if(qitem.equalsIgnoreCase("UPCE_2") || qitem.equalsIgnoreCase("44"))
                    l.setType(Linear.UPCE_2);
                if(qitem.equalsIgnoreCase("UPCE_5") || qitem.equalsIgnoreCase("45"))
                    l.setType(Linear.UPCE_5);
            }
            // Each optional parameter below is applied only when it is present, and an absent one
            // keeps the Linear default. A present but empty Data still sets the data to the empty
            // string.
            if(request.getParameter("Data") != null)
                l.setData(request.getParameter("Data"));
            if(request.getParameter("SData") != null)
                l.setSData(request.getParameter("SData"));
            if(request.getParameter("AddCheckSum") != null)
                l.setAddCheckSum(parseBoolean(request.getParameter("AddCheckSum"), true));
            // Integer.parseInt throws NumberFormatException for input like "1.5", "" or " 2". That
            // exception leaves buildLinear and is wrapped by doGet. The value is stored for any
            // type, but it only takes effect for ITF14.
            if(request.getParameter("BearerBar") != null)
                l.setBearerBar(Integer.parseInt(request.getParameter("BearerBar")));
            if(request.getParameter("ShowText") != null)
                l.setShowText(parseBoolean(request.getParameter("ShowText"), true));
            if(request.getParameter("TextFont") != null)
                l.setTextFont(parseFont(request.getParameter("TextFont")));
            // Float.parseFloat accepts "3" or "3.5", but an empty value throws and ends the
            // request the same way as a bad integer.
            if(request.getParameter("X") != null)
                l.setX(Float.parseFloat(request.getParameter("X")));
            if(request.getParameter("Y") != null)
                l.setY(Float.parseFloat(request.getParameter("Y")));
            // The setters from here through BarcodeHeight are not declared in Linear and come from
            // its superclass.
            if(request.getParameter("ProcessTilde") != null)
                l.setProcessTilde(parseBoolean(request.getParameter("ProcessTilde"), true));
            if(request.getParameter("ECI") != null)
                l.setEci(Integer.parseInt(request.getParameter("ECI")));
            if(request.getParameter("FNC1Mode") != null)
                l.setFnc1Mode(Integer.parseInt(request.getParameter("FNC1Mode")));
            if(request.getParameter("ApplicationIndicator") != null)
                l.setApplicationIndicator(Integer.parseInt(request.getParameter("ApplicationIndicator")));
            if(request.getParameter("UOM") != null)
                l.setUOM(Integer.parseInt(request.getParameter("UOM")));
            if(request.getParameter("LeftMargin") != null)
                l.setLeftMargin(Float.parseFloat(request.getParameter("LeftMargin")));
            if(request.getParameter("RightMargin") != null)
                l.setRightMargin(Float.parseFloat(request.getParameter("RightMargin")));
            if(request.getParameter("TopMargin") != null)
                l.setTopMargin(Float.parseFloat(request.getParameter("TopMargin")));
            if(request.getParameter("BottomMargin") != null)
                l.setBottomMargin(Float.parseFloat(request.getParameter("BottomMargin")));
            if(request.getParameter("Resolution") != null)
                l.setResolution(Integer.parseInt(request.getParameter("Resolution")));
            if(request.getParameter("Rotate") != null)
                l.setRotate(Integer.parseInt(request.getParameter("Rotate")));
            if(request.getParameter("BarcodeWidth") != null)
                l.setBarcodeWidth(Float.parseFloat(request.getParameter("BarcodeWidth")));
            if(request.getParameter("BarcodeHeight") != null)
                l.setBarcodeHeight(Float.parseFloat(request.getParameter("BarcodeHeight")));
            // The parameter name ShowStartStop differs from the property it sets,
            // ShowStartStopInText.
            if(request.getParameter("ShowStartStop") != null)
                l.setShowStartStopInText(parseBoolean(request.getParameter("ShowStartStop"), true));
            // Any integer is accepted here, but only 0 or 1 is passed on to the renderer.
            if(request.getParameter("UPCENumber") != null)
                l.setUPCENumber(Integer.parseInt(request.getParameter("UPCENumber")));
        } else
        {
            // The type is still -1 in this case, because only the data is given a value.
            l.setData("No Data");
        }
        return l;
    }

    /**
     * buildLinear runs before prepareResponse, so a parse failure happens before the response is
     * prepared or its output stream is requested. The barcode is written to the servlet output
     * stream, and that stream is not closed here.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException
    {
        try
        {
            Linear l = buildLinear(request);
            prepareResponse(request, response);
            l.renderBarcode(response.getOutputStream());
        }
        catch(Exception e)
        {
            // Every exception, checked or unchecked, is rethrown with the original as its cause,
            // so a NumberFormatException from a bad parameter reaches the container as a
            // ServletException.
            throw new ServletException(e);
        }
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException
    {
        // POST is handled exactly like GET, and getParameter also reads form-encoded POST bodies,
        // so both methods accept the same parameters.
        doGet(request, response);
    }
}
