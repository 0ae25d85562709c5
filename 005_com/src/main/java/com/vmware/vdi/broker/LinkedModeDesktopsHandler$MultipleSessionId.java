package com.vmware.vdi.broker;

/**
 * Session id that may encode the desktop and pod of a multi-session.
 */
public final class LinkedModeDesktopsHandler$MultipleSessionId {
    public final String desktopId;
    public final String podId;
    public final String sessionId;

    public LinkedModeDesktopsHandler$MultipleSessionId(String desktopId, String podId, String sessionId) {
        this.desktopId = desktopId;
        this.podId = podId;
        this.sessionId = sessionId;
    }

    /**
     * Parses "desktopId=<d>:podId=<p>:<s>". For example, "desktopId=d1:podId=p2:s:3" gives d1, p2
     * and "s:3", because the limit-2 split keeps later colons in the session id. Any other form
     * becomes a bare session id.
     */
    public LinkedModeDesktopsHandler$MultipleSessionId(String sessionIdFromMultiSession) {
        if (sessionIdFromMultiSession.startsWith("desktopId=") && sessionIdFromMultiSession.indexOf(":podId=") != -1) {
            int startOfPodId = sessionIdFromMultiSession.indexOf(":podId=");
            this.desktopId = sessionIdFromMultiSession.substring("desktopId=".length(), startOfPodId);
            int startOfSession = startOfPodId + ":podId=".length();
            String podIdAndSessionId = sessionIdFromMultiSession.substring(startOfSession);
            String[] parts = podIdAndSessionId.split(":", 2);
            this.podId = parts[0];
            this.sessionId = parts[1];
        } else {
            // SessionId is not from a multisession. It must have come from a single-session
            this.desktopId = null;
            this.podId = null;
            this.sessionId = sessionIdFromMultiSession;
        }
    }

    @Override
    public final String toString() {
        // Emits the encoded form only when both ids are set, matching what the parsing constructor
        // accepts.
        if (desktopId != null && podId != null) {
            return "desktopId=" + desktopId + ":podId=" + podId + ":" + sessionId;
        } else {
            return sessionId;
        }
    }

}
