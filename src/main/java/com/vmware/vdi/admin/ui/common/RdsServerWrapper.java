package com.vmware.vdi.admin.ui.common;

/**
 * A wrapper for an RDS server
 */
public class RdsServerWrapper {

    // Id of the server
    private String id;
    // ClusterId of the server
    private String clusterId;
    // IP of the server
    private String ip;
    // OS of the server
    private String os;
    // Id of the server farm
    private String farmId;
    // Name of the server farm
    private String farmName;
    // Max connections number
    private int maxConnectionsNumber;
    // If the max connections number is unlimited
    private boolean maxConnectionsNumberUnlimited;
    // The agent version
    private String agentVersion;
    // If the server is enabled
    private boolean enabled;
    // The status of the server
    private String status;
    // The load preference of the server
    private String loadPreference;
    // If the server can be unregistered
    private boolean unregisterable;
    // Session count
    private Long sessionCount;
    // Desktop name
    private String desktopName;
    // If this is an instant farm
    private boolean instantFarm;
    
    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the clusterId
     */
    public String getClusterId() {
        return clusterId;
    }
    
    /**
     * @return the ip
     */
    public String getIp() {
        return ip;
    }
    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }
    /**
     * @return the load preference
     */
    public String getLoadPreference() {
        return loadPreference;
    }

    /**
     * @return the os
     */
    public String getOs() {
        return os;
    }
    /**
     * @return the boolean value that whether this server can be 
     * unregistered
     */
    public boolean isUnregisterable() {
        // Reports only what was set through setUnregisterable. Nothing here derives it from status
        // or enabled.
        return unregisterable;
    }

    /**
     * @return the name of the server farm it belongs to
     */
    public String getFarmName() {
        return farmName;
    }

    /**
     * @return the max connections number
     */
    public String getMaxConnectionsNumber() {
        // The unlimited flag wins over the stored number, which may hold any value while the flag
        // is set. Otherwise the number is printed as a plain integer, for example 150 gives "150".
        if (maxConnectionsNumberUnlimited) {
            return Util.getString("Unlimited");
        }
        return Integer.toString(maxConnectionsNumber);
    }
    /**
     * @return the agent version
     */
    public String getAgentVersion() {
        return agentVersion;
    }
    /**
     * @return the boolean value that whether the server is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }
    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @param farmName the farm name
     */
    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    /**
     * @param maxConnectionsNumber the max connections number
     */
    public void setMaxConnectionsNumber(String maxConnectionsNumber) {
        // Parses text into the int field. Null, blank or non-numeric input throws
        // NumberFormatException before the assignment, so the previous value stays. The getter
        // also returns String, so the property reads and writes as text.
        this.maxConnectionsNumber = Integer.valueOf(maxConnectionsNumber);
    }

    /**
     * @return the max connections number unlimited
     */
    public boolean isMaxConnectionsNumberUnlimited() {
        return maxConnectionsNumberUnlimited;
    }

    /**
     * @param maxConnectionsNumberUnlimited the max connections number unlimited
     */
    public void setMaxConnectionsNumberUnlimited(boolean maxConnectionsNumberUnlimited) {
        this.maxConnectionsNumberUnlimited = maxConnectionsNumberUnlimited;
    }

    /**
     * @param agentVersion the agent version
     */
    public void setAgentVersion(String agentVersion) {
        this.agentVersion = agentVersion;
    }
    
    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param clusterId the ClusterId to set
     */
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }
    
    /**
     * @param ip the ip to set
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @param loadPreference the loadPreference to set
     */
    public void setLoadPreference(String loadPreference) {
        this.loadPreference = loadPreference;
    }

    /**
     * @param os the os to set
     */
    public void setOs(String os) {
        this.os = os;
    }

    /**
     * @param unregisterable the unregisterable to set
     */
    public void setUnregisterable(boolean unregisterable) {
        this.unregisterable = unregisterable;
    }
    
    /**
     * @param sessionCount the session count
     */
    public void setSessionCount(Long sessionCount) {
        this.sessionCount = sessionCount;
    }
    
    /**
     * @return the session count
     */
    public Long getSessionCount() {
        // May be null, unlike the primitive fields, which default to 0 or false.
        return sessionCount;
    }
    
    /**
     * @param desktopName the desktop name
     */
    public void setDesktopName(String desktopName) {
        this.desktopName = desktopName;
    }
    
    /**
     * @return the desktop name
     */
    public String getDesktopName() {
        return desktopName;
    }

    /**
     * @param farmId the farm id
     */
    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * @return the farm id
     */
    public String getFarmId() {
        return farmId;
    }
    
    /**
     * Is Instant Farm
     */
    public boolean isInstantFarm()
    {
        // Stored independently of farmId and farmName; nothing here keeps them consistent.
        return instantFarm;
    }
    
    /**
     * @param instantFarm whether this is an instant farm
     */
    public void setInstantFarm(boolean instantFarm)
    {
        this.instantFarm = instantFarm;
    }

    // Added for the RDS host list: the agent version with its build, and the load index.
    private String agentVersionWithBuild;
    private Integer loadIndex;

    public String getAgentVersionWithBuild() {
        return agentVersionWithBuild;
    }

    public void setAgentVersionWithBuild(String agentVersionWithBuild) {
        this.agentVersionWithBuild = agentVersionWithBuild;
    }

    public Integer getLoadIndex() {
        return loadIndex;
    }

    public void setLoadIndex(Integer loadIndex) {
        this.loadIndex = loadIndex;
    }
}
