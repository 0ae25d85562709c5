/*
 * Handles a tunnel connection request in two steps. preProcessMessage marks an authenticated
 * request with action launchTunnel and the client's bypass options. doProcess then reports success
 * only if the session's TunnelManager2 is capless or the request carries a tunnelServer attribute.
 * Anything else is a TUNNEL_ERROR.
 */
package com.vmware.vdi.broker.xml;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.portal.TunnelManager2;

public class ProcessorTunnelConnection extends AbstractProcessor implements XmlAuthMessageProcessor {

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doProcess(final HttpServletRequest servletRequest) {
        // Check session
        HttpSession sess = servletRequest.getSession();
        // getSession() creates a session if none exists, so a new session has no manager and leads
        // to the error below.
        TunnelManager2 tm = (TunnelManager2) sess.getAttribute("net.calvero.TunnelManager");

        if (tm != null) {
            if (tm.isCapless()) {
                servletRequestAttributes.put("capLess", "true");
                result = new Result();
                return;
            } else if (null != servletRequest.getAttribute("tunnelServer")) {
                result = new Result();
                return;
            }
        }

        result = new Result(ErrorCode.TUNNEL_ERROR,
                "tunnel session not created");
    }

    @Override
    public Map getServletRequestParameters() {
        // No parameters are passed on; the interface allows null for none.
        return null;
    }

    @Override
    public final void preProcessMessage(final HttpServletRequest req) {
        if (!isAuthenticated(req)) {
            return;
        }

        req.setAttribute("action", "launchTunnel");
        String bypassTunnelText = getChildText(element, "bypass-tunnel");
        // Both flags are set only when bypass-tunnel parses as true, so the capless flag is then
        // always TRUE. A missing or non-true multi-connection-aware gives FALSE.
        if (Boolean.parseBoolean(bypassTunnelText)) {
            String multiAwareText = getChildText(element, "multi-connection-aware");
            req.setAttribute("ClientTunnelRequestCapless", Boolean.valueOf(bypassTunnelText));
            req.setAttribute("ClientTunnelRequestMultiAware", Boolean.valueOf(multiAwareText));
        }
    }

    /**
     * tunnel connection message requires authentication.
     *
     * @return true
     *
     * @see AbstractProcessor#isAuthenticationRequired
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }

}
