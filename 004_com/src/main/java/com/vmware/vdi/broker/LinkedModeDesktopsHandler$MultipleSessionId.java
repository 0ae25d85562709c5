/*
 * Holds a session id that may also carry its desktop and pod, and converts between the fields and
 * the form desktopId=<desktop>:podId=<pod>:<session>; when both prefixes are present, toString
 * rebuilds the string that the parsing constructor read.
 */
package com.vmware.vdi.broker;

public final class LinkedModeDesktopsHandler$MultipleSessionId {

    public final String desktopId;
    public final String podId;
    public final String sessionId;

    public LinkedModeDesktopsHandler$MultipleSessionId(String desktopId, String podId, String sessionId) {
        this.desktopId = desktopId;
        this.podId = podId;
        this.sessionId = sessionId;
    }

    public LinkedModeDesktopsHandler$MultipleSessionId(String sessionId) {
        // format: desktopId=<desktop>:podId=<pod>:<session>
        if (sessionId.startsWith("desktopId=") && sessionId.indexOf(":podId=") != -1
                && sessionId.indexOf(':', sessionId.indexOf(":podId=") + ":podId=".length()) != -1) {
            int podIdIndex = sessionId.indexOf(":podId=");
            this.desktopId = sessionId.substring("desktopId=".length(), podIdIndex);

            int podIdStartIndex = podIdIndex + ":podId=".length();
            // The guard above ensures a colon follows the pod id, so parts always has two entries.
            // The limit of 2 keeps later colons inside the session id: "desktopId=d1:podId=p1:s:9"
            // gives podId "p1" and sessionId "s:9".
            String[] parts = sessionId.substring(podIdStartIndex).split(":", 2);
            this.podId = parts[0];
            this.sessionId = parts[1];
        } else {
            // A string without the full prefix keeps desktopId and podId null, so toString returns
            // the session id unchanged.
            this.desktopId = null;
            this.podId = null;
            this.sessionId = sessionId;
        }
    }

    @Override
    public final String toString() {
        if (desktopId != null && podId != null) {
            return "desktopId=" + desktopId + ":podId=" + podId + ":" + sessionId;
        } else {
            return sessionId;
        }
    }
}
