/*
 * Publishes the SAML metadata document as XML on HTTP GET and refuses POST with 403. A
 * SamlException from generating the metadata is logged and leaves the metadata null, which the
 * blank check turns into a 404 response instead of an error page.
 */
package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.PrintWriter;

import org.apache.commons.lang3.StringUtils;

public class SamlMetadataServlet extends HttpServlet
{
   private final static long serialVersionUID = -7557081355438208358L;
   private final static Logger logger = Logger.getLogger(SamlMetadataServlet.class);

   @Override
   protected void doGet(
      final HttpServletRequest request,
      final HttpServletResponse response)
      throws IOException
   {
      // Stays null when generation throws, so the blank check below also covers the failure path.
      String metadata = null;
      try
      {
         metadata = SamlUtil.getMetadataAsString("UTF-8");
      }
      catch (final SamlException e)
      {
         logger.error("Problem generating SAML metadata: " + e);
         // The error line carries only the exception text; the full stack trace is logged only
         // when debug is enabled.
         if (logger.isDebugEnabled())
         {
            logger.debug("Problem generating SAML metadata:", e);
         }
      }
      if (StringUtils.isBlank(metadata))
      {
         // no SAML metadata available, send a 404 response
         response.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }
      response.setContentType("text/xml");
      // Matches the UTF-8 encoding the metadata string was produced for.
      response.setCharacterEncoding("UTF-8");
      final PrintWriter w = response.getWriter();
      w.print(metadata);
      w.flush();
   }

   @Override
   protected void doPost(
      final HttpServletRequest request,
      final HttpServletResponse response)
      throws IOException
   {
      response.sendError(HttpServletResponse.SC_FORBIDDEN, "Only GET requests are supported");
   }
}
