package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.ceip.CEIP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

/**
 * Answers get-launch-items. Desktops, applications and application-sessions are each optional, but
 * at least one must be asked for. A collector returning false means result already holds the
 * error.
 */
public class ProcessorLaunchItems extends AbstractProcessor {

    /**
     * These fields hold per-call state, so one instance must not process two requests at once.
     */
    private HttpServletRequest request;
    private DesktopsHandler desktopsHandler;
    private boolean noItemsRequested;


    @Override
    protected final void doProcess(final HttpServletRequest request) {
        this.request = request;
        // Reset on every call. Each collector that finds its node clears it.
        noItemsRequested = true;

        try {
            // One handler is shared by all three collectors. They run in a fixed order: desktops,
            // applications, application-sessions. The first failure stops the rest and leaves
            // attributes set by earlier collectors in place.
            desktopsHandler = createDesktopsHandler(request);

            // build desktops list
            if (!collectDesktops()) {
                return;
            }

            // build applications list
            if (!collectApplications()) {
                return;
            }

            // build application sessions list
            if (!collectApplicationSessions()) {
                return;
            }

            // The collectors accept a missing node, so a request naming none of the three nodes is
            // rejected only here.
            if (noItemsRequested) {
                result = new Result(ErrorCode.MISSING_CONTENT,
                        "expect one of desktops, applications or application-sessions in get-launch-items");
            } else {
                result = new Result();
            }
        } catch (Exception ex) {
            // Exceptions from any collector, including the null-parent guard, become
            // LAUNCH_ITEMS_ERROR.
            logger.debug("failed retrieving launch items", ex);
            result = new Result(ErrorCode.LAUNCH_ITEMS_ERROR, "failed retrieving launch items: " + ex);
        }
    }

    /**
     * @return true
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }

    /**
     * @return true if collection process succeeded, false otherwise
     * @throws Exception if problem occurs during collect process
     */
    private boolean collectDesktops() throws Exception {
        // build desktops list

        // the desktops node is optional
        Element desktopsE = element.getChild("desktops");
        if (desktopsE == null) {
            // if desktops is absent, we're done with desktops
            return true;
        }

        // the desktops node is here; we MUST collect the protocols
        List<Map<String, String>> protocols = collectProtocolMaps(request, desktopsE);
        // A null list means collectProtocolMaps already set the error result.
        if (protocols == null) {
            // collect had a problem so bail out
            return false;
        }
        // Set before getDesktopMaps is called.
        DesktopsHandler.setClientSupportedDesktopProtos(request, protocols);

        // go get the desktops we are entitled to
        List<Map<String, Object>> desktopsList = desktopsHandler.getDesktopMaps(true);
        // The flag is set even when the list is empty, so it marks that the list was asked for.
        servletRequestAttributes.put("desktopsRequested", "true");
        servletRequestAttributes.put("desktops", desktopsList);

        // track CEIP data
        CEIP.getUserDesktopCounts().incrementCount(desktopsList.size());

        noItemsRequested = false;
        return true;
    }

    /**
     * @return true if collection process succeeded, false otherwise
     * @throws Exception if problem occurs during collect process
     */
    private boolean collectApplications() throws Exception {
        // build application list

        // the applications node is optional
        Element applicationsE = element.getChild("applications");
        if (applicationsE == null) {
            // if applications is absent, we're done with applications
            return true;
        }

        // the applications node is here; we MUST collect at least one application type
        Element appTypesE = applicationsE.getChild("supported-types");
        if (appTypesE == null || appTypesE.getChildren("type") == null || appTypesE.getChildren("type")
                .isEmpty()) {
            result = new Result(ErrorCode.MISSING_CONTENT, "expect one or more type in applications/supported-types");
            return false;
        }

        // for now, we only handle remote applications
        List<Map<String, String>> protocols = null;

        // Only the first "remote" type is used. Types before it are skipped after their name
        // check, and types after it are never read.
        for (Object obj : appTypesE.getChildren("type")) {
            Element typeE = (Element) obj;
            // Every type up to the first remote must have a name. One missing name fails the whole
            // request.
            String typeName = getRequiredArgument(request, typeE, "name");
            if (typeName == null) {
                // getRequiredArgument() set up the bad result object already
                return false;
            }

            if (!"remote".equals(typeName)) {
                continue;
            }

            protocols = collectProtocolMaps(request, typeE);
            if (protocols == null) {
                // collectProtocolMaps() set up the bad result object already
                return false;
            }

            break;
        }

        // Null here means no remote type was listed. An empty protocol list cannot reach this
        // point, because collectProtocolMaps returns null for none.
        if (protocols == null) {
            result = new Result(ErrorCode.MISSING_CONTENT, "only remote type supported");
            return false;
        }

        DesktopsHandler.setClientSupportedAppProtos(request, protocols);

        List<Map<String, Object>> applicationList = desktopsHandler.getRdsApplicationMaps();
        servletRequestAttributes.put("applicationsRequested", "true");
        servletRequestAttributes.put("applications", applicationList);

        // track CEIP data
        CEIP.getUserApplicationCounts().incrementCount(applicationList.size());

        noItemsRequested = false;
        return true;
    }

    /**
     * @return true if collection process succeeded, false otherwise
     * @throws Exception if problem occurs during collect process
     */
    private boolean collectApplicationSessions() throws Exception {
        // build application session list

        // the application-sessions node is optional
        Element appSessE = element.getChild("application-sessions");
        if (appSessE == null) {
            // if application-sessions is absent, we're done with application-sessions
            return true;
        }

        // the application-sessions node is here; go get the application sessions we are entitled to
        List<Map<String, Object>> appSessList = desktopsHandler.getRdsApplicationSessionMaps();
        servletRequestAttributes.put("applicationSessionsRequested", "true");
        servletRequestAttributes.put("applicationSessions", appSessList);

        // track CEIP data
        CEIP.getUserApplicationSessionCounts().incrementCount(appSessList.size());

        noItemsRequested = false;
        return true;
    }

    /**
     * @param request incoming request
     * @param parent parent element above supported-protocols
     * @return a list of maps containing protocol information
     * @throws Exception if problem occurs during process
     */
    private List<Map<String, String>> collectProtocolMaps(final HttpServletRequest request,
                                                          final Element parent) throws Exception {
        // Both callers pass only non-null elements, so this guard surfaces only as
        // LAUNCH_ITEMS_ERROR.
        if (parent == null) {
            throw new Exception("missing parent for supported-protocols");
        }

        // within the parent element, we MUST have this node
        Element supportedProtocolsE = parent.getChild("supported-protocols");
        // The message names the parent, e.g. "expect one or more protocol in
        // desktops/supported-protocols", or "type/supported-protocols" for an application type.
        if (supportedProtocolsE == null || supportedProtocolsE.getChildren("protocol") == null || supportedProtocolsE
                .getChildren("protocol").isEmpty()) {
            StringBuilder bad = new StringBuilder();
            bad.append("expect one or more protocol in ").
                    append(parent.getName()).append("/supported-protocols");
            result = new Result(ErrorCode.MISSING_CONTENT, bad.toString());
            return null;
        }

        List<Map<String, String>> protocols = new ArrayList<Map<String, String>>();
        for (Object obj : supportedProtocolsE.getChildren("protocol")) {
            Element protocolE = (Element) obj;
            // One protocol without a name fails the whole list, not just that entry. Duplicate
            // names are all kept.
            String attrs = getRequiredArgument(request, protocolE, "name");
            if (attrs == null) {
                // getRequiredArgument() set up the bad result object already
                return null;
            }
            Map<String, String> protocol = new HashMap<String, String>();
            protocol.put("name", attrs);
            protocols.add(protocol);
        }

        return protocols;
    }

}
