/*
 * Holds, for one message client, a record per connection server of when the client connected and
 * disconnected, and derives an overall status from them. Callers add records through addCSStatus.
 * getMessageClientStatus and getLastDisconnectTime then read the list without changing it.
 */
package com.vmware.vdi.coreadmin.monitor;

import java.util.ArrayList;
import java.util.List;

public class MessageClientHealthInfo {
    private final String clientID;
    private final List<CSStatus> clientStatus = new ArrayList<CSStatus>();

    public enum MCHealthStatus {
        CONNECTED,
        DISCONNECTED,
        REGISTERED;
    }

    static class CSStatus {
        private final String csName;
        private final Long connectTime;
        /**
         * A value of 0 means no disconnect has been recorded for that server.
         */
        private final Long disconnectTime;

        public CSStatus(String csName, Long connectTime, Long disconnectTime) {
            this.csName = csName;
            this.connectTime = connectTime;
            this.disconnectTime = disconnectTime;
        }

        @Override
        public String toString() {
            return "CSStatus{" +
                    "csName='" + csName + '\'' +
                    ", connectTime=" + connectTime +
                    ", disconnectTime=" + disconnectTime +
                    '}';
        }
    }

    public MessageClientHealthInfo(String clientID) {
        this.clientID = clientID;
    }

    public String getClientID() {
        return clientID;
    }

    public List<CSStatus> getClientStatus() {
        return clientStatus;
    }

    public void addCSStatus(CSStatus cs) {
        clientStatus.add(cs);
    }

    public MCHealthStatus getMessageClientStatus() {
        // With no records the client is REGISTERED. Any record with disconnectTime 0 makes it
        // CONNECTED; otherwise it is DISCONNECTED. For example, records with disconnects {0, 500}
        // give CONNECTED, and {300, 500} give DISCONNECTED.
        MCHealthStatus status = clientStatus.size() > 0 ? MCHealthStatus.DISCONNECTED : MCHealthStatus.REGISTERED;
        for (CSStatus csStatus : clientStatus) {
            if (csStatus.disconnectTime == 0) {
                return MCHealthStatus.CONNECTED;
            }
        }
        return status;
    }

    public long getLastDisconnectTime() {
        // Returns -1 when there are no records. A still-connected record contributes 0, so records
        // with disconnects {0, 500} give 500.
        long lastDisconnectTime = -1;
        for (CSStatus status : clientStatus) {
            lastDisconnectTime = Math.max(lastDisconnectTime, status.disconnectTime);
        }

        return lastDisconnectTime;
    }
}
