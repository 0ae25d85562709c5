/*
 * Prepares and checks a tunnel connection for an authenticated client. preProcessMessage does
 * nothing without a PAE context. With one, it marks the request action as "launchTunnel". It then
 * records either the client's bypass and multi-connection flags as request attributes, or an
 * algorithm set built from the client's certificate thumbprint algorithms into the session.
 * processRequest succeeds only if the session holds a TunnelManager that is capless, in which case
 * it also sets "capLess", or if the request has a "tunnelServer" attribute. Every other case
 * yields TUNNEL_ERROR.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ssl.ThumbprintAlgorithmProvider.SupportedBrokerAlgorithms;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.TunnelConnectionTimingProfiler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.portal.TunnelManager;

public class ProcessorTunnelConnection
      extends AbstractProcessor
      implements XmlAuthMessageProcessor {

   /**
    * Fixed, unmodifiable list of the thumbprint algorithms this broker accepts: SHA-1 and SHA-256.
    */
   private static final Collection SUPPORTED_THUMBPRINT_ALGORITHMS = Collections
         .unmodifiableCollection(Arrays.asList(new String[] {
               SupportedBrokerAlgorithms.SHA_1.Algorithm(),
               SupportedBrokerAlgorithms.SHA_256.Algorithm() }));

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return new TunnelConnectionTimingProfiler();
   }

   @Override
   protected final void processRequest(HttpServletRequest request) {
      // getSession() creates a session if none exists. That session then has no TunnelManager and
      // the request falls through to TUNNEL_ERROR.
      HttpSession session = request.getSession();
      TunnelManager tunnelManager = (TunnelManager) session
            .getAttribute("net.calvero.TunnelManager");
      if (tunnelManager != null) {
         if (tunnelManager.isCapless()) {
            servletRequestAttributes.put("capLess", "true");
            result = new Result();
            return;
         } else if (request.getAttribute("tunnelServer") != null) {
            result = new Result();
            return;
         }
      }
      result = new Result(ErrorCode.TUNNEL_ERROR, "tunnel session not created");
   }

   @Override
   public Map getServletRequestParameters() {
      // Contributes no servlet request parameters and returns null rather than an empty map.
      return null;
   }

   @Override
   public final void preProcessMessage(HttpServletRequest request) {

      if (!hasPaeContext(request)) {
         return;
      }
      request.setAttribute("action", "launchTunnel");
      String bypassTunnel = getChildText2(element, "bypass-tunnel");
      // parseBoolean is true only for "true", ignoring case. A missing element or any other text
      // takes the algorithm branch.
      if (Boolean.parseBoolean(bypassTunnel)) {
         String multiConnectionAware = getChildText2(element,
               "multi-connection-aware");
         // Always true on this branch. A missing "multi-connection-aware" element makes the second
         // flag false.
         request.setAttribute("ClientTunnelRequestCapless", Boolean.valueOf(bypassTunnel));
         request.setAttribute("ClientTunnelRequestMultiAware", Boolean.valueOf(multiConnectionAware));
      } else {

         /**
          * Supported Algorithm filter code from here onwards
          */
         Set clientSupportedAlgorithmsSet = filterChildValues(
               "certificate-thumbprint-algorithms", "algorithm",
               SUPPORTED_THUMBPRINT_ALGORITHMS);
         // Stored in the session rather than the request, so the set is available to later
         // requests in the same session.
         request.getSession().setAttribute(
               "ClientThumbprintSupport",
               clientSupportedAlgorithmsSet);
      }
   }

   @Override
   public final boolean requiresAuthentication() {
      return true;
   }
}
