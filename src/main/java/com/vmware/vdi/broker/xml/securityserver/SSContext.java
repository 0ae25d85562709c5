package com.vmware.vdi.broker.xml.securityserver;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

/**
 * Java Bean to hold the data we need to store in the session retreived a pae configuration
 *
 */
public class SSContext {

    /**
     * Keyed by the class name, so a session holds at most one context.
     */
    private static final String SESSION_ATTRIBUTE_KEY =
        SSContext.class.getCanonicalName();

    // security server name
    private String ssName;

    // flag to indicate if a configuration has been returned already for this session
    private boolean configRetrieved = false;

    /**
     * The pairing state (identity, J-PAKE key material, IPsec state) of this security server.
     */
    private final SSPairingStateTracker stateTracker = new SSPairingStateTracker();

    /**
     * Stores this context in the request's session (created if there is none), and the state
     * tracker beside it under its own key, so that the tracker hears when the session ends.
     */
    public final void bindToRequest(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        session.setAttribute(SESSION_ATTRIBUTE_KEY, this);
        session.setAttribute(SSPairingStateTracker.class.getCanonicalName(), stateTracker);
    }

    /**
     * Removes the context from the request's session, if there is one; the state tracker stays.
     */
    public static void removeFromRequest(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        if (session != null) {
            session.removeAttribute(SESSION_ATTRIBUTE_KEY);
        }
    }

    public SSPairingStateTracker getStateTracker() {
        return stateTracker;
    }

    /**
     * @param request The http request
     * @return the context stored in the session, or null if there is no session or context
     */
    public static SSContext fromRequest(HttpServletRequest request) {
        // Passing false never creates a session.
        HttpSession session = request.getSession(false);
        if (session == null) {
            return null;
        }

        // Null when the session holds no context.
        return (SSContext) session.getAttribute(SESSION_ATTRIBUTE_KEY);
    }

    public String getSsName() {
        return ssName;
    }

    public void setSsName(String name) {
        this.ssName = name;
    }

    /**
     * @return the configRetrieved
     */
    public boolean isConfigRetrieved() {
        // False until set, one flag per session context.
        return configRetrieved;
    }

    /**
     * @param configRetrieved the configRetrieved to set
     */
    public void setConfigRetrieved(boolean configRetrieved) {
        this.configRetrieved = configRetrieved;
}

}
