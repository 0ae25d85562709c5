package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;

public class TransferServer {

    private String id;              // transfer server instanceId
    private String displayName;     // previous transfer server name stored for
                                    // backwards compatibility with old repo
                                    // image transfers
    private String version;
    private TransferServerState state;
    private String serverVmDn;

    /**
     * Only READY admits new transfers (see canAcceptTransfers). Every other state, including
     * PENDING and MAINTENANCE, keeps the server out.
     */
    public enum TransferServerState {
        UNDEFINED, // Undefined state
        PENDING, // Configured as a TS but hasn't checked in (need first check-in to leave this state)
        READY, // Ready to accept transfers
        MAINTENANCE, // Maintenance mode: node reports ok, but doesn't qualify for new transfers
        MAINTENANCE_PENDING, // Preparing for entering maintenance mode
        BAD_IMAGE_REPO, // Can't access some Image Repositories after 1
                        // heartbeat period
        BAD_HEALTH_CHECK, // Health check failed
        MISSING_IMAGE_REPO, // Image repo assigned to TS is missing on next
                            // loc_mgr reload (TS must be missing in agent.xml)
        IMAGE_REPO_CONFLICT, // Image repository is assigned to another TS
                             // (places image repo queue from node in a 'pending' state)
        INITIALIZING_IMAGE_REPO, // State to print a message booting the TS image repository
                                 // when it is newly assigned
        WEBSERVER_DOWN, // Web server went away
        IMAGE_REPO_CONFIG_ERROR, // Assigned ImageRepository is not included in the given Datastore
        NO_IMAGE_REPO_CONFIGURED // No ImageRepository assigned to transfer server
    }

    /**
     * -1 means no count has been reported yet, which is distinct from a real count of 0.
     */
    private int numActiveTransfers = -1;    // number of active transfers
    private int numActivePublishes = -1;    // number of active publishing
                                            // operations
    private String vcUrl = "";              // url to the vc attached to this
                                            // transfer server
    private String imageRepoMountPoint = ""; // mount point to the image repo
                                            // attached to this transfer server
    private String drsLevel = "";           // The original DRS level when the
                                            // VM first got started as a transfer server

    public TransferServer(String id, String displayName, String version,
        TransferServerState state, String vmDn, String originalDrsLevel)
    {
        // The two counters stay -1 and vcUrl and imageRepoMountPoint stay empty until their
        // setters run. drsLevel replaces its empty default with whatever is passed, null included.
        this.id = id;
        this.displayName = displayName;
        this.version = version;
        this.state = state;
        this.serverVmDn = vmDn;
        this.drsLevel = originalDrsLevel;
    }

    // the original TS ObjectId
    public String getTrackerObjectId() {
        // Always the same value as getId().
        return this.id;
    }

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String newVersion) {
        this.version = newVersion;
    }

    public TransferServerState getState() {
        return state;
    }

    public void setState(TransferServerState newState) {
        this.state = newState;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getServerVmDn() {
        return serverVmDn;
    }

    public void setNumActiveTransfers(int transfers) {
        this.numActiveTransfers = transfers;
    }

    public int getNumActiveTransfers() {
        return numActiveTransfers;
    }

    public void setNumActivePublishes(int publishes) {
        this.numActivePublishes = publishes;
    }

    public int getNumActivePublishes() {
        return numActivePublishes;
    }

    public void setVCUrl(String url) {
        this.vcUrl = url;
    }

    public String getVCUrl() {
        return this.vcUrl;
    }

    public void setImageRepoMountPoint(String mountPoint) {
        this.imageRepoMountPoint = mountPoint;
    }

    public String getImageRepoMountPoint() {
        return this.imageRepoMountPoint;
    }

    public void setDrsLevel(String level) {
        this.drsLevel = level;
    }

    public String getDrsLevel() {
        return this.drsLevel;
    }

    /**
     * Any state other than READY refuses new transfers, including MAINTENANCE, where the node
     * still reports healthy.
     */
    public boolean canAcceptTransfers() {
        return (this.state == TransferServerState.READY);
    }

    /**
     * Orders by id, then by display name to break ties.
     */
    private static class IdComparator implements Comparator<TransferServer> {
        public int compare(TransferServer ts1, TransferServer ts2) {
            int comp = Utility.compare(ts1.getId(), ts2.getId(), true);
            if (comp != 0) {
                return comp;
            }
            comp = Utility.compare(ts1.getDisplayName(), ts2.getDisplayName(), true);
            return comp;
        }
    }

    /**
     * A single stateless instance is shared by all callers.
     */
    public static IdComparator ID_COMPARATOR = new IdComparator();

}
