package com.vmware.vdi.rest.monitor.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Metrics related to global desktop entitlement, counted over its desktop pools in this pod.")
public class GlobalDesktopEntitlementsMetricsInfo {
    @Schema(description = "Unique ID of the global desktop entitlement.", example = "6f85b3a5-e7d0-4ad6-a1e3-37168dd1ed50")
    private String id;

    @Schema(description = "Number of machines in the local desktop pools of the global desktop entitlement.", example = "100")
    private int localCapacity;

    @Schema(description = "Number of connected sessions of the local desktop pools of the global desktop entitlement.", example = "50")
    private int localConnectedSessions;

    @Schema(description = "Occupancy count of the local desktop pools of the global desktop entitlement.\n" +
            "* For dedicated entitlements, it is the number of assigned machines.\n" +
            "* For floating entitlements, it is the summation of the connected and disconnected sessions.", example = "60")
    private int localOccupancyCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLocalCapacity() {
        return localCapacity;
    }

    public void setLocalCapacity(int localCapacity) {
        this.localCapacity = localCapacity;
    }

    public int getLocalConnectedSessions() {
        return localConnectedSessions;
    }

    public void setLocalConnectedSessions(int localConnectedSessions) {
        this.localConnectedSessions = localConnectedSessions;
    }

    public int getLocalOccupancyCount() {
        return localOccupancyCount;
    }

    public void setLocalOccupancyCount(int localOccupancyCount) {
        this.localOccupancyCount = localOccupancyCount;
    }
}
