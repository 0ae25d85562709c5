package com.vmware.vdi.broker.xml.securityserver;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Per-session pairing state for one Security Server. It is created after JPAKE round 3 and read by
 * later pairing requests.
 */
public class SSContext {

    /**
     * Keys come from class names, so renaming either class changes where existing sessions store
     * their values.
     */
    private static final String CONTEXT_SESSION_KEY = SSContext.class.getCanonicalName();
    private static final String TRACKER_SESSION_KEY = SSPairingStateTracker.class.getCanonicalName();

    /**
     * Starts false. ProcessorSetSSConfiguration refuses pairing until it is set to true.
     */
    private boolean configRetrieved = false;
    private String ssName;
    private final SSPairingStateTracker stateTracker;

    public SSContext() {
        stateTracker = new SSPairingStateTracker();
    }

    /**
     * Associate this context with a http session. This is channel through which the security server context is persisted.
     */
    public final void storeInSession(HttpServletRequest httpRequest) {
        // Creates a session when none exists, so storing always succeeds.
        HttpSession session = httpRequest.getSession(true);
        session.setAttribute(CONTEXT_SESSION_KEY, this);
        // the state tracker is also stored in the session under its own well-known key so that it is easy to look up
        session.setAttribute(TRACKER_SESSION_KEY, this.stateTracker);
    }

    /**
     * Retrieve the security server context associated with the session of the specified request.
     * @param httpRequest
     * @return the context for the client, or null.
     */
    public static SSContext getFromSession(HttpServletRequest httpRequest) {
        // Passing false means a lookup never creates a session.
        HttpSession trackerSession = httpRequest.getSession(false);
        if (trackerSession == null) {
            return null;
        }

        return (SSContext) trackerSession.getAttribute(CONTEXT_SESSION_KEY);
    }

    /**
     * Removes the context from the session if it exists.
     * @param httpRequest
     */
    public static void removeFromSession(HttpServletRequest httpRequest) {
        HttpSession trackerSession = httpRequest.getSession(false);
        if (trackerSession == null) {
            return;
        }

        // Only the context is removed. The state tracker stays in the session under its own key.
        trackerSession.removeAttribute(CONTEXT_SESSION_KEY);
    }

    public String getSsName() {
        return ssName;
    }

    public void setSsName(String ssName) {
        this.ssName = ssName;
    }

    public SSPairingStateTracker getStateTracker() {
        return stateTracker;
    }

    public boolean isConfigRetrieved() {
        return configRetrieved;
    }

    public void setConfigRetrieved(boolean configRetrieved) {
        this.configRetrieved = configRetrieved;
    }

}
