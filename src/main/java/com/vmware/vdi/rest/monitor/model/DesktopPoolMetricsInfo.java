/*
 * Carries usage counts for one desktop pool, keyed by pool ID: the number of machines, the number
 * of connected sessions and an occupancy count, each set and read through plain accessors with no
 * checks.
 */
package com.vmware.vdi.rest.monitor.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Metrics related to desktop pool
 *
 */
@Schema(description = "Metrics related to desktop pool.")
public class DesktopPoolMetricsInfo {
    @Schema(description = "Unique ID of the desktop pool.", example = "6f85b3a5-e7d0-4ad6-a1e3-37168dd1ed50")
    /**
     * ID of the desktop pool
     */
    private String id;

    /**
     * All three counts are primitive ints, so an unset count reads as 0, and nothing here rejects
     * a negative value.
     */
    @Schema(description = "Number of machines in the desktop pool.", example = "100")
    /**
     * Number of machines in the desktop pool
     */
    private int numMachines;

    @Schema(description = "Number of connected sessions of the desktop pool.", example = "50")
    /**
     * Number of connected sessions
     */
    private int numConnectedSessions;

    /**
     * Occupancy is computed outside this class. Per the schema, a dedicated pool reports its
     * assigned machine count, while a floating pool adds connected and disconnected sessions; for
     * example, 50 connected plus 10 disconnected gives the example value 60.
     */
    @Schema(description = "Occupancy count for the desktop pool.\n" +
            "* For dedicated assignment desktop, it is the number of assigned machine count.\n" +
            "* For floating assignment desktop, it is the summation of the connected and disconnected sessions.", example = "60")
    /**
     * Occupancy count
     */
    private int occupancyCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumMachines() {
        return numMachines;
    }

    public void setNumMachines(int numMachines) {
        this.numMachines = numMachines;
    }

    public int getNumConnectedSessions() {
        return numConnectedSessions;
    }

    public void setNumConnectedSessions(int numConnectedSessions) {
        this.numConnectedSessions = numConnectedSessions;
    }

    public int getOccupancyCount() {
        return occupancyCount;
    }

    public void setOccupancyCount(int occupancyCount) {
        this.occupancyCount = occupancyCount;
    }
}
