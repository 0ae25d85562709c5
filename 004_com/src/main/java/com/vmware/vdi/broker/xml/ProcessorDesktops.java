/*
 * Handles a desktops request: it reads the client's supported protocol names from the request
 * element when they are given, registers them on the request through DesktopsHandler, and then
 * fetches the entitled desktop maps. Those maps and the current time in seconds are set as request
 * attributes, and their count is added to the CEIP desktop counts. Each path ends by assigning the
 * inherited result field, and any exception is turned into a DESKTOPS_ERROR result.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.ceip.CEIP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

public class ProcessorDesktops extends AbstractProcessor {

    @Override
    protected final void doProcess(final HttpServletRequest request) {
        try {
            // build supported protocols list
            Element supportedProtocolsElement = element.getChild("supported-protocols");
            // The supported-protocols block is optional; when it is absent no client protocols are
            // registered, but the desktop list is still built.
            if(supportedProtocolsElement != null) {
                List<Map<String,String>> protocols = new ArrayList<Map<String,String>>();
                // A supported-protocols block with no protocol children is rejected with
                // MISSING_CONTENT before anything is registered.
                if (supportedProtocolsElement.getChildren("protocol") == null || supportedProtocolsElement.getChildren("protocol").isEmpty()) {
                    result = new Result(ErrorCode.MISSING_CONTENT, "expect one or more protocol in supported-protocols");
                    return;
                }
                for (Object obj : supportedProtocolsElement.getChildren("protocol")) {
                    Element protocolEle = (Element) obj;
                    // A protocol without a name child aborts the whole request, and the protocols
                    // gathered so far are dropped because the set call below is never reached.
                    if (protocolEle.getChild("name") == null) {
                        result = new Result(ErrorCode.MISSING_CONTENT, "missing name for protocol");
                        return;
                    }
                    Map<String, String> protocol = new HashMap<String, String>();
                    // Each protocol becomes a one-entry map, e.g. <name> RDP </name> gives
                    // {"name": "RDP"} after trimming.
                    protocol.put("name", protocolEle.getChild("name").getTextTrim());
                    protocols.add(protocol);
                }
                DesktopsHandler.setClientSupportedDesktopProtos(request, protocols);
            }
            // build desktops list
            DesktopsHandler desktopsHandler = createDesktopsHandler(request);
            // xml api clients are not assumed to support VMware protocols on RDS
            desktopsHandler.setClientSupportsVmwareProtocolsOnRds(false);
            List<Map<String,Object>> desktopList = desktopsHandler.getDesktopMaps(true);

            // set the desktops list on the request
            request.setAttribute("desktops", desktopList);

            // track CEIP data
            CEIP.getUserDesktopCounts().incrementCount(desktopList.size());

            // also set current time on the request
            request.setAttribute("currentTimeSecs", System.currentTimeMillis() / 1000);

            // Success is assigned only after the attributes and the count are recorded, so a
            // failure in any of them yields DESKTOPS_ERROR instead.
            result = new Result();
        } catch (Exception ex) {
            logger.debug("failed retrieving desktops", ex);
            // The exception's string form goes into the message returned to the client, while the
            // stack trace goes only to the debug log.
            result = new Result(ErrorCode.DESKTOPS_ERROR, "failed retrieving desktops: " + ex);
        }
    }

    /**
     * @return true
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }
}
