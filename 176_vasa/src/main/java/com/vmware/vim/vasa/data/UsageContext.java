package com.vmware.vim.vasa.data;

/**
 * Additional information about the context within which this SOAP method is
 * called.
 *
 */
public class UsageContext {
    /**
     * The number of seconds before a session times out.
     */
    private long sessionTimeoutInSeconds;

    /**
     * The mounted File points.
     */
    private MountInfo[] mountPoint;

    /**
     * Host information.
     */
    private HostInitiatorInfo[] hostInitiator;

    /**
     * vCenter Server GUID.
     */
    private String vcGuid;

    /**
     * CHAP username required for iSCSI multipathing.
     */
    private String[] chapUsername;

    /**
     * Initiator IPv4 address required for iSCSI multipathing.
     */
    private String[] iscsiInitiatorIpAddress;

    /**
     * @return the sessionTimeoutInSeconds
     */
    public long getSessionTimeoutInSeconds() {
        // Zero until set. The unit is seconds, so a 30-minute timeout is 1800.
        return sessionTimeoutInSeconds;
    }

    /**
     * @param sessionTimeoutInSeconds the sessionTimeoutInSeconds to set
     */
    public void setSessionTimeoutInSeconds(long sessionTimeoutInSeconds) {
        // There is no range check, so zero or negative values are stored as given.
        this.sessionTimeoutInSeconds = sessionTimeoutInSeconds;
    }

    /**
     * @return the mountPoint
     */
    public MountInfo[] getMountPoint() {
        return mountPoint;
    }

    /**
     * @param mountPoint the mountPoint to set
     */
    public void setMountPoint(MountInfo[] mountPoint) {
        // Keeps the caller's array by reference; later changes to it show through the getter.
        this.mountPoint = mountPoint;
    }

    /**
     * @return the hostInitiator
     */
    public HostInitiatorInfo[] getHostInitiator() {
        // Returns the internal array, or null when never set.
        return hostInitiator;
    }

    /**
     * @param hostInitiator the hostInitiator to set
     */
    public void setHostInitiator(HostInitiatorInfo[] hostInitiator) {
        this.hostInitiator = hostInitiator;
    }

    /**
     * @return the vcGuid
     */
    public String getVcGuid() {
        return vcGuid;
    }

    /**
     * @param vcGuid the vcGuid to set
     */
    public void setVcGuid(String vcGuid) {
        this.vcGuid = vcGuid;
    }

    /**
     * @return the chapUsername
     */
    public String[] getChapUsername() {
        return chapUsername;
    }

    /**
     * @param chapUsername the chapUsername to set
     */
    public void setChapUsername(String[] chapUsername) {
        // Nothing here keeps this array the same length as iscsiInitiatorIpAddress; any index
        // pairing is up to callers.
        this.chapUsername = chapUsername;
    }

    /**
     * @return the iscsiInitiatorIpAddress
     */
    public String[] getIscsiInitiatorIpAddress() {
        // Returns the internal array itself, or null when never set.
        return iscsiInitiatorIpAddress;
    }

    /**
     * @param iscsiInitiatorIpAddress the iscsiInitiatorIpAddress to set
     */
    public void setIscsiInitiatorIpAddress(String[] iscsiInitiatorIpAddress) {
        // Stored by reference with no format check on the address strings.
        this.iscsiInitiatorIpAddress = iscsiInitiatorIpAddress;
    }
}
