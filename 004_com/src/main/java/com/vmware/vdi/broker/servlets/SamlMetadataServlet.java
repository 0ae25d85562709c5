/*
 * Publishes the SAML metadata as UTF-8 XML on GET, answers 404 when generation fails or yields
 * nothing, and rejects POST with 403.
 */
package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlUtil;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SamlMetadataServlet extends HttpServlet {

   private static final long serialVersionUID = -7557081355438208358L;

   private static final Logger log = Logger.getLogger(SamlMetadataServlet.class);

   @Override
   protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
      String metadata = null;
      try {
         // On SamlException the error is logged and metadata stays null, which leads to the 404
         // below.
         metadata = SamlUtil.getMetadataAsString("UTF-8");
      } catch (SamlException se) {
         log.error("Problem generating SAML metadata: " + se);
         if (log.isDebugEnabled()) {
            log.debug("Problem generating SAML metadata:", se);
         }
      }

      // Blank covers both null from a failed generation and empty or whitespace-only output.
      if (StringUtils.isBlank(metadata)) {
         res.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }

      res.setContentType("text/xml");
      // Set before getWriter, because the writer's encoding is fixed once it is obtained.
      res.setCharacterEncoding("UTF-8");
      PrintWriter out = res.getWriter();
      out.print(metadata);
      out.flush();
   }

   @Override
   protected void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
      res.sendError(HttpServletResponse.SC_FORBIDDEN, "Only GET requests are supported");
   }
}
