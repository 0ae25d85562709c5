/*
 * Handles a tunnel-connection request. authenticateRequest does work only when a PAE context
 * exists. It marks the request with the "launchTunnel" action and records either the client's
 * capless and multi-connection flags or its thumbprint algorithms checked against the four
 * supported ones. processRequest2 then looks for the tunnel manager in the session and marks the
 * context as launched over a tunnel. It succeeds when the manager is capless or a "tunnelServer"
 * attribute is present. Every other case ends in TUNNEL_ERROR, with a message chosen by
 * AuthorizationFilter.setLoginFormAttribute.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ssl.ThumbprintAlgorithmProvider.SupportedBrokerAlgorithms;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.TunnelConnectionTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.TunnelManager3;
import net.calvero.portal.filters.AuthorizationFilter;

/**
 * <class>
 * <description>Processor Tunnel Connection</description>
 * </class>
 *
 */

public class ProcessorTunnelConnection extends AbstractProcessor implements
        XmlAuthMessageProcessor
{

   /**
    * The fixed, read-only list of thumbprint algorithms the broker accepts from a client: SHA-1,
    * SHA-256, SHA-384 and SHA-512.
    */
   private final static Collection supportedThumbprintAlgorithms =
      Collections.unmodifiableCollection(Arrays.asList(new String[] {
         SupportedBrokerAlgorithms.SHA_1.Algorithm(),
         SupportedBrokerAlgorithms.SHA_256.Algorithm(),
         SupportedBrokerAlgorithms.SHA_384.Algorithm(),
         SupportedBrokerAlgorithms.SHA_512.Algorithm()
      }));

   /**
    * Constructs the Processor Tunnel Connection
    */
   public ProcessorTunnelConnection()
   { /* EMPTY */ }

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler()
   {
      return new TunnelConnectionTimingProfiler();
   }

   @Override
   protected final void processRequest2(final HttpServletRequest request)
   {

      // getSession() creates a session when none exists, so a missing tunnel manager rather than a
      // missing session leads to the error path.
      HttpSession session = request.getSession();
      TunnelManager3 tm = (TunnelManager3) session
            .getAttribute("net.calvero.TunnelManager");
      if (tm != null)
      {
         if (session != null)
         {
            // The context is flagged as tunnel-launched before the capless check, so the flag is
            // set in every path that found a tunnel manager.
            PAEContext context = PAEContext.fromSession(session);
            context.setBrokerSessionLaunchedUsingTunnel(true);
         }
         if (tm.isCapLess())
         {
            // Capless tunnels succeed with only the "capLess" flag; the "tunnelServer" attribute
            // is not consulted for them.
            servletRequestAttributes.put("capLess", "true");
            result = new Result();
            return;
         }
         else
         {
            if (request.getAttribute("tunnelServer") != null)
            {
               result = new Result();
               return;
            }
         }
      }
      // Report that no gateway session is available, otherwise that the tunnel session was not created.
      if(!AuthorizationFilter.setLoginFormAttribute(request)) {
         result = new Result(ErrorCode.TUNNEL_ERROR,
            "No more gateway sessions are available");
      } else {
         result = new Result(ErrorCode.TUNNEL_ERROR,
            "tunnel session not created");
       }
   }

   @Override
   public Map getServletRequestParameters()
   {
      // This processor exposes no servlet request parameters.
      return null;
   }

   @Override
   public final void authenticateRequest(HttpServletRequest request)
   {

      // Without a PAE context nothing is recorded, leaving processRequest2 to report a tunnel
      // error.
      if(!hasPaeContext(request))
      {
         return;
      }

      request.setAttribute("action", "launchTunnel");

      // extract capless and multi aware flags from the client
      String capless = getChildText(element, "bypass-tunnel");
      // parseBoolean accepts only "true" in any case; a missing element or any other text takes
      // the thumbprint branch.
      if (Boolean.parseBoolean(capless))
      {
         String multiAware = getChildText(element, "multi-connection-aware");
         request.setAttribute("ClientTunnelRequestCapless", Boolean.valueOf(capless));
         request.setAttribute("ClientTunnelRequestMultiAware", Boolean.valueOf(multiAware));
      }
      else
      {
         // The client's listed algorithms are filtered against the supported list and stored in
         // the session as ClientThumbprintSupport.
         Set thumbprintAlgorithmSet = filterChildTexts("certificate-thumbprint-algorithms",
                                                       "algorithm", supportedThumbprintAlgorithms);
         request.getSession().setAttribute("ClientThumbprintSupport", thumbprintAlgorithmSet);
      }
   }

   @Override
   public final boolean isCompleted()
   {
      // Always reports the message as completed.
      return true;
   }

}
