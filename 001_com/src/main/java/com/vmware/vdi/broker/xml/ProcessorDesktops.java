/*
 * Answers the desktops call. An unauthenticated-access context gets an empty list. Otherwise the
 * optional supported-protocols element is parsed into a list of maps, each holding only a protocol
 * name, and stored with DesktopsHandler.setDesktopProtocols. A new DesktopsHandler then builds the
 * desktop maps, which are put on the request with the current time in seconds and counted in CEIP.
 * Any exception along the way becomes DESKTOPS_ERROR.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.GetDesktopsTimingProfiler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

import org.jdom.Element;

/**
 * Process the desktops xml rpc function.
 */
public class ProcessorDesktops extends AbstractProcessor {
   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vdi.broker.xml.AbstractProcessor#getSimpleTimingProfiler()
    */
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      // Unlike the session processors, this call is timed by its own profiler.
      return new GetDesktopsTimingProfiler();
   }

   /**
    * Process the desktops XML RPC function.
    *
    * @param request HttpServletRequest object
    */
   @Override
   protected final void processRequest(final HttpServletRequest request) {
      final PAEContext context = PAEContext.fromRequest(request);

      // anonymous
      if (context.isUnauthenticatedAccess()) {
         // Anonymous users still get a well-formed reply: an empty desktop list plus the time.
         request.setAttribute("desktops", new ArrayList());                   // empty desktop list
         // Integer division gives whole seconds; for example 12345678 ms becomes 12345.
         request.setAttribute("currentTimeSecs", System.currentTimeMillis() / 1000L);
         result = new Result();                                               // success
         return;
      }

      try {
         // optional supported protocols child element
         Element supportedProtocols = element.getChild("supported-protocols");
         // pass the client's protocols to the desktops handler via the request
         if (supportedProtocols != null) {
            List requestProtocols = new ArrayList();
            // A supported-protocols element that has no protocol children is rejected, so an empty
            // protocol list is never passed on.
            if (supportedProtocols.getChildren("protocol") == null
               || supportedProtocols.getChildren("protocol").isEmpty()
            ) {
               result = new Result(ErrorCode.MISSING_CONTENT, "expect one or more protocol in supported-protocols");
               return;
            }
            for (Iterator protos = supportedProtocols.getChildren("protocol").iterator(); protos.hasNext();) {
               Element aProtocol = (Element)protos.next();
               // A single protocol without a name fails the whole call, and setDesktopProtocols is
               // then never reached for any protocol.
               if (aProtocol.getChild("name") == null) {
                  result = new Result(ErrorCode.MISSING_CONTENT, "missing name for protocol");
                  return;
               } else {
                  Map item = new HashMap();
                  // getTextTrim strips surrounding whitespace, so " abc " is stored as "abc".
                  item.put("name", aProtocol.getChild("name").getTextTrim());
                  requestProtocols.add(item);
               }
            }
            // The protocols are stored on the request before the handler below is created. When
            // the element is absent, nothing is set.
            DesktopsHandler.setDesktopProtocols(request, requestProtocols);
         }

         final DesktopsHandler desktopsHandler = createDesktopsHandler(request);

         // For this call the handler is told that the client does not support VMware protocols on
         // RDS.
         desktopsHandler.setClientSupportsVmwareProtocolsOnRds(false);
         List desktops = desktopsHandler.getDesktopMaps(true);

         request.setAttribute("desktops", desktops);

         // Records how many desktops were returned to this user.
         CEIP.getUserDesktopCounts().incrementCount(desktops.size());
         request.setAttribute("currentTimeSecs", System.currentTimeMillis() / 1000L);
         result = new Result();   // success
      } catch (Exception e) {
         // The exception text is logged at debug level and also copied into the error message
         // returned to the client.
         logger.debug("failed retrieving desktops", e);
         result = new Result(ErrorCode.DESKTOPS_ERROR, "failed retrieving desktops: " + e);
      }
   }

   /**
    * client required authentication
    */
   @Override
   public final boolean requiresAuthentication() {
      // Only an authenticated user can list desktops.
      return true;
   }
}
