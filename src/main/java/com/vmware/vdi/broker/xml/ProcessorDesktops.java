/*
 * Answers a desktop list request with the user's desktops and the server clock in seconds.
 * Unauthenticated-access users receive an empty list without the desktops handler being queried.
 * Otherwise, an optional supported-protocols element is turned into a list of single-entry name
 * maps and registered for the request. A desktops handler then returns the desktop maps, which are
 * counted for CEIP and set as the desktops request attribute; a malformed protocol list stops with
 * MISSING_CONTENT, and any exception becomes DESKTOPS_ERROR.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.GetDesktopsTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.calvero.pae.profile.model.PAEContext;

import org.dom4j.Element;

public class ProcessorDesktops extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return new GetDesktopsTimingProfiler();
   }

   @Override
   protected final void processRequest2(HttpServletRequest request) {
      PAEContext paeContext = PAEContext.fromRequest(request);
      // Unauthenticated users get success with an empty desktops list and the time in whole
      // seconds, where epoch milliseconds are divided by 1000, so 5250 ms gives 5.
      if (paeContext.isUnauthenticatedAccess()) {
         //Dont query broker service for the desktops
         request.setAttribute("desktops", new ArrayList<>());
       //Send required data for the client to render the apps and desktops
         request.setAttribute("currentTimeSecs", System.currentTimeMillis() / 1000L);
         result = new Result();
         return;
      }
      // handle supported protocols
      try {
         Element protocolsEl = element.element("supported-protocols");
         if (protocolsEl != null) {
            List<Map<String, String>> supportedProtocolsInfo = new ArrayList<Map<String, String>>();
            // toss error if we don't get at least one protocol
            if ((protocolsEl.elements("protocol") == null)
               || (protocolsEl.elements("protocol").isEmpty())) {
               result = new Result(ErrorCode.MISSING_CONTENT,
                  "expect one or more protocol in supported-protocols");
               return;
            }
            // Each protocol becomes a map with one "name" key holding its trimmed text, so <name>
            // abc </name> gives {name=abc}. Any protocol without a name aborts the request before
            // the list is registered.
            for (Iterator it = protocolsEl.elements("protocol").iterator(); it
               .hasNext();) {
               Element protocolEl = (Element) it.next();
               // toss error if a protocol has no name
               if (protocolEl.element("name") == null) {
                  result = new Result(ErrorCode.MISSING_CONTENT,
                     "missing name for protocol");
                  return;
               }
               Map<String, String> protocolInfoMap = new HashMap<String, String>();
               protocolInfoMap.put("name", protocolEl.element("name")
                  .getTextTrim());
               supportedProtocolsInfo.add(protocolInfoMap);
            }
            // The list is registered only when supported-protocols is present; without that
            // element nothing is set here.
            DesktopsHandler.setClientSupportedDesktopProtos(request,
               supportedProtocolsInfo);
         }
         DesktopsHandler dh = createDesktopsHandler(request);

         // The flag is a local false, so the handler is always told false here.
         boolean clientSupportsVmwareProtocolsOnRds = false;
         dh.setClientSupportsVmwareProtocolsOnRds(clientSupportsVmwareProtocolsOnRds);
         List desktops = dh.getDesktopMaps(true, false);
         request.setAttribute("desktops", desktops);
         // The size of the returned list feeds the CEIP per-user desktop count.
         CEIP.getUserDesktopCounts().incrementCount(desktops.size());
         // send current server time seconds since epoch
         request.setAttribute("currentTimeSecs", System.currentTimeMillis() / 1000L);
      } catch (Exception e) {
         // The exception is logged only at debug level, and the error message returned does not
         // include it.
         logger.debug("failed retrieving desktops", e);
         result = new Result(ErrorCode.DESKTOPS_ERROR,
            "failed retrieving desktops: ");
         return;
      }

      result = new Result();
   }

   @Override
   public final boolean isCompleted() {
      return true;
   }
}
