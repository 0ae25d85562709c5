/*
 * Serves vCenter health checks: each GET gets a small health-status XML document that names this
 * extension and always reports status green. The date and time formatters are shared by all
 * requests to this servlet instance, so their use is serialized.
 */
package com.vmware.vsm.vc;

import com.vmware.vsm.utils.VsmUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A servlet for responding to health checks from vCenter Server.
 * 
 * Replies to a health-check GET request with a simple XML document representing the current state of the service.
 */
public class HealthResponder extends HttpServlet
{
   private static final long serialVersionUID = 1L;
   
   /**
    * SimpleDateFormat keeps mutable state, and one servlet instance handles concurrent requests,
    * hence the lock below.
    */
   private SimpleDateFormat _dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
   private SimpleDateFormat _timeFormatter = new SimpleDateFormat("HH:mm:ss");
   
   @Override
   protected void doGet(HttpServletRequest req, HttpServletResponse resp)
         throws ServletException, IOException
   {
      StringBuilder sb = new StringBuilder(1024);
      sb.append("<?xml version='1.0' encoding='UTF-8'?>\n");
      sb.append("<vimhealth xmlns='http://www.vmware.com/vi/healthservice'\n");
      sb.append("           xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'\n");
      sb.append("           schemaVersion='1.0'>\n");
      sb.append("  <health id='com.vmware.vim.vsm'>\n");
      sb.append("    <name>" + VsmUtils.getVsmExtensionName() + "</name>\n");
      sb.append("    <status>green</status>\n");
      sb.append("  </health>\n");
      sb.append("</vimhealth>\n");
      String xml = sb.toString();
      // The document is built with single quotes for easier Java literals, then every one is
      // turned into a double quote.
      xml = xml.replaceAll("\'", "\"");
      
      Calendar date = Calendar.getInstance();
      String timeStr;
      synchronized (this)
      {
         // Produces a string like "2020-01-31T14:05:09" from a single Calendar reading, so date
         // and time belong to the same instant.
         timeStr = _dateFormatter.format(date.getTime()) + "T" + _timeFormatter.format(date.getTime());
      }
      
      xml = xml.replaceFirst("TIME", timeStr);

      PrintWriter writer = resp.getWriter();
      writer.write(xml);

      resp.setStatus(HttpServletResponse.SC_OK);
      resp.setContentLength(xml.length());
      resp.setContentType("text/xml");
   }
}
