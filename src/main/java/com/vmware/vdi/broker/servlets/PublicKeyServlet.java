/*
 * Serves the public half of the active protocol redirection key pair as PEM text over HTTP GET.
 * doGet accepts only the path suffix protocolRedirection and asks getProtocolRedirectionPublicKey
 * for the PEM string. It answers 404 whenever the path is wrong or no key text comes back, and it
 * refuses POST with 403.
 */
package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.broker.ProtocolRedirectionUtils;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;

public class PublicKeyServlet extends HttpServlet
{
   private final static long serialVersionUID = -7557081355438208358L;
   private final static Logger logger = Logger.getLogger(PublicKeyServlet.class);

   /**
    * Returns the PEM encoding of the active public key, or an empty string if fetching or encoding
    * it throws anything; doGet treats a blank result as no key.
    */
   private static String getProtocolRedirectionPublicKey()
   {
      final StringWriter stringWriter = new StringWriter();
      try (JcaPEMWriter pemWriter = new JcaPEMWriter(stringWriter))
      {
         pemWriter.writeObject(ProtocolRedirectionUtils.getActiveKeyPairInfo().getPublicKey());
      }
      catch (final Exception e)
      {
         logger.warn("Caught exception whilst reading protocol redirection public key: " + e.getMessage());
         logger.debug("Exception details:", e);

         return "";
      }
      // Read only after the try-with-resources block has closed the PEM writer, which flushes its
      // output into the StringWriter.
      return stringWriter.toString();
   }

   @Override
   protected void doGet(
      final HttpServletRequest request,
      final HttpServletResponse response)
      throws IOException
   {
      final String pathInfo;
      // Path info must be one slash followed by protocolRedirection in any letter case, so
      // "/ProtocolRedirection" passes while null, "/" or "/other" get 404.
      if ((pathInfo = request.getPathInfo()) == null || pathInfo.length() <= 1)
      {
         response.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }
      else if (!"protocolRedirection".equalsIgnoreCase(pathInfo.substring(1)))
      {
         response.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }
      String protocolRedirectionPublicKey;
      // A key lookup failure arrives here as an empty string and reaches the client as 404, not as
      // a server error.
      if (StringUtils.isBlank((protocolRedirectionPublicKey = getProtocolRedirectionPublicKey())))
      {
         response.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }

      response.setContentType("text/plain");
      response.setHeader("Content-Length", "" + protocolRedirectionPublicKey.length());
      response.setStatus(HttpServletResponse.SC_OK);
      response.setCharacterEncoding("UTF-8");
      final PrintWriter w = response.getWriter();
      w.print(protocolRedirectionPublicKey);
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
