/*
 * Flattens a farm's session, display-protocol and load-balancing settings into a serializable bean
 * of ints, booleans and strings. The three-argument constructor reads each settings object only
 * when it is non-null, so any group left out keeps the Java defaults of 0, false or null; the
 * two-argument constructor delegates with no load-balancing settings. Each session timeout policy
 * is folded into one int, and the protocol code is kept alongside a localized label from
 * Util.getString. Getters and setters then expose every field without further conversion.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;

import java.io.Serializable;

public class FarmSettingsTO implements Serializable {

    /**
     * Encoded timeouts: the minutes for an AFTER policy, -1 for IMMEDIATE (never produced for
     * pre-launch), 0 for NEVER or for a policy no case matches.
     */
    private int disconnectedSessionTimeoutVal;
    private int emptySessionTimeoutVal;
    private int preLaunchSessionTimeoutVal;
    private boolean logoffAfterEmptySessionTimeout;
    /**
     * Raw protocol code as returned by the display settings; the label field below holds its
     * localized text, and only the constructor derives one from the other.
     */
    private String defaultDisplayProtocol;
    private String defaultDisplayProtocolLabel;
    private boolean allowDisplayProtocolOverride;
    private boolean enableHTMLAccess;
    private boolean enableCollaboration;
    private boolean includeSessionCount;
    private boolean useCustomScript;
    /**
     * Load-balancing thresholds are copied as given from the metrics settings and stay 0 when
     * those settings are absent.
     */
    private int memThreshold;
    private int cpuThreshold;
    private int diskQueueLenThreshold;
    private int diskReadLatencyThreshold;
    private int diskWriteLatencyThreshold;

    /**
     * Leaves every field at its Java default; values then come only through the setters.
     */
    public FarmSettingsTO() {}

    /** The session and display settings alone, as FarmDataTO reads a farm's data. */
    public FarmSettingsTO(Farm.SessionSettings sessionSettings, Farm.DisplayProtocolSettings displaySettings) {
        // With null load-balancing settings, useCustomScript and includeSessionCount stay false
        // and all five thresholds stay 0.
        this(sessionSettings, displaySettings, null);
    }

    /**
     * Each argument is null-checked on its own, so a missing group doesn't affect the others;
     * inside the session group, switching on a null policy string throws NullPointerException.
     */
    public FarmSettingsTO(Farm.SessionSettings sessionSettings, Farm.DisplayProtocolSettings displaySettings, Farm.LoadBalancingSettings loadBalancingSettings) {
        if (sessionSettings != null) {
            // disconnected session timeout
            switch (sessionSettings.disconnectedSessionTimeoutPolicy) {
                // AFTER copies the configured minutes unchanged, e.g. a 120-minute policy gives
                // 120.
                case "AFTER":
                    disconnectedSessionTimeoutVal = sessionSettings.getDisconnectedSessionTimeoutMinutes();
                    break;
                case "IMMEDIATE":
                    // -1 keeps "immediately" apart from NEVER, which shares 0 with a field no case
                    // assigned.
                    disconnectedSessionTimeoutVal = -1;
                    break;
                case "NEVER":
                    disconnectedSessionTimeoutVal = 0;
                    break;
                // A policy that matches no case assigns nothing, so the field keeps 0 and reads
                // the same as NEVER.
                default:
                    break;
            }

            // empty session timeout
            switch (sessionSettings.emptySessionTimeoutPolicy) {
                case "AFTER":
                    emptySessionTimeoutVal = sessionSettings.getEmptySessionTimeoutMinutes();
                    break;
                case "IMMEDIATE":
                    emptySessionTimeoutVal = -1;
                    break;
                case "NEVER":
                    emptySessionTimeoutVal = 0;
                    break;
                default:
                    break;
            }

            // pre-launch session timeout
            switch (sessionSettings.preLaunchSessionTimeoutPolicy) {
                // Pre-launch has no IMMEDIATE case; that value and any other unmatched one fall to
                // default and leave 0.
                case "AFTER":
                    preLaunchSessionTimeoutVal = sessionSettings.getPreLaunchSessionTimeoutMinutes();
                    break;
                case "NEVER":
                    preLaunchSessionTimeoutVal = 0;
                    break;
                default:
                    break;
            }

            // Copied whatever the empty-session policy is, including NEVER.
            logoffAfterEmptySessionTimeout = sessionSettings.logoffAfterTimeout;
        }

        if (displaySettings != null) {
            defaultDisplayProtocol = displaySettings.getDefaultDisplayProtocol();
            String defaultDisplayProtocol = displaySettings.getDefaultDisplayProtocol();
            // Maps each known protocol code, compared case-sensitively, to a resource key; e.g.
            // "PCOIP" gives Util.getString("TeradiciPcIp"), while a null, lowercase or unlisted
            // code gives the literal "--".
            defaultDisplayProtocolLabel = "RDP".equals(defaultDisplayProtocol) ? Util.getString("MicrosoftRDP") : 
                    ("RGS".equals(defaultDisplayProtocol) ? Util.getString("HpRGS") : 
                    ("PCOIP".equals(defaultDisplayProtocol) ? Util.getString("TeradiciPcIp") : 
                    ("ICA".equals(defaultDisplayProtocol) ? Util.getString("CitrixICA") :
                    ("CONSOLE".equals(defaultDisplayProtocol) ? Util.getString("VMwareConsole") : 
                    ("LOCALVM".equals(defaultDisplayProtocol) ? Util.getString("VMwareLocalVM") : 
                    ("BLAST".equals(defaultDisplayProtocol) ? Util.getString("Blast") : "--"))))));
            // These three flags are copied as is; nothing here ties them to the chosen protocol.
            allowDisplayProtocolOverride = displaySettings.getAllowDisplayProtocolOverride();
            enableHTMLAccess = displaySettings.getEnableHTMLAccess();
            enableCollaboration = displaySettings.getEnableCollaboration();
        }

        if (loadBalancingSettings != null) {
            // The custom-script flag is read whenever load-balancing settings exist, even if they
            // carry no metrics settings.
            this.useCustomScript = loadBalancingSettings.getUseCustomScript();
            // Without metrics settings the session-count flag and every threshold keep false and
            // 0.
            if (loadBalancingSettings.getLbMetricsSettings() != null) {
                this.includeSessionCount = loadBalancingSettings.getLbMetricsSettings().getIncludeSessionCount();
                this.cpuThreshold = loadBalancingSettings.getLbMetricsSettings().getCpuThreshold();
                this.memThreshold = loadBalancingSettings.getLbMetricsSettings().getMemThreshold();
                this.diskQueueLenThreshold = loadBalancingSettings.getLbMetricsSettings().getDiskQueueLengthThreshold();
                this.diskReadLatencyThreshold = loadBalancingSettings.getLbMetricsSettings().getDiskReadLatencyThreshold();
                this.diskWriteLatencyThreshold = loadBalancingSettings.getLbMetricsSettings().getDiskWriteLatencyThreshold();
            }
        }
    }

    public int getDisconnectedSessionTimeoutVal() {
        return disconnectedSessionTimeoutVal;
    }

    /**
     * Stores the value unchecked; nothing here enforces the minutes, -1 or 0 encoding that the
     * constructor produces.
     */
    public void setDisconnectedSessionTimeoutVal(int timeoutVal) {
        disconnectedSessionTimeoutVal = timeoutVal;
    }

    public int getEmptySessionTimeoutVal() {
        return emptySessionTimeoutVal;
    }

    public void setEmptySessionTimeoutVal(int timeoutVal) {
        emptySessionTimeoutVal = timeoutVal;
    }

    public int getPreLaunchSessionTimeoutVal() {
        return preLaunchSessionTimeoutVal;
    }

    public void setPreLaunchSessionTimeoutVal(int timeoutVal) {
        preLaunchSessionTimeoutVal = timeoutVal;
    }

    public boolean isLogoffAfterEmptySessionTimeout() {
        return logoffAfterEmptySessionTimeout;
    }

    public void setLogoffAfterEmptySessionTimeout(boolean logoffAfterEmptySessionTimeout) {
        this.logoffAfterEmptySessionTimeout = logoffAfterEmptySessionTimeout;
    }
    
    public String getDefaultDisplayProtocol() {
        return defaultDisplayProtocol;
    }

    /**
     * Changing the code here leaves defaultDisplayProtocolLabel as it was, because the label is
     * only derived in the constructor.
     */
    public void setDefaultDisplayProtocol(String defaultDisplayProtocol) {
        this.defaultDisplayProtocol = defaultDisplayProtocol;
    }

    public boolean isAllowDisplayProtocolOverride() {
        return allowDisplayProtocolOverride;
    }

    public void setAllowDisplayProtocolOverride(boolean allowDisplayProtocolOverride) {
        this.allowDisplayProtocolOverride = allowDisplayProtocolOverride;
    }

    public boolean isEnableHTMLAccess() {
        return enableHTMLAccess;
    }

    public void setEnableHTMLAccess(boolean enableHTMLAccess) {
        this.enableHTMLAccess = enableHTMLAccess;
    }

    public boolean isEnableCollaboration() {
        return enableCollaboration;
    }

    public void setEnableCollaboration(boolean enableCollaboration) {
        this.enableCollaboration = enableCollaboration;
    }

    public boolean getIncludeSessionCount() {
        return includeSessionCount;
    }

    public void setIncludeSessionCount(boolean includeSessionCount) {
        this.includeSessionCount = includeSessionCount;
    }

    public boolean getUseCustomScript() {
        return useCustomScript;
    }

    public void setUseCustomScript(boolean useCustomScript) {
        this.useCustomScript = useCustomScript;
    }

    public int getCpuThreshold() {
        return cpuThreshold;
    }

    public void setCpuThreshold(int cpuThreshold) {
        this.cpuThreshold = cpuThreshold;
    }

    public int getMemThreshold() {
        return memThreshold;
    }

    public void setMemThreshold(int memThreshold) {
        this.memThreshold = memThreshold;
    }

    public int getDiskQueueLenThreshold() {
        return diskQueueLenThreshold;
    }

    public void setDiskQueueLenThreshold(int diskQueueLenThreshold) {
        this.diskQueueLenThreshold = diskQueueLenThreshold;
    }

    public int getDiskReadLatencyThreshold() {
        return diskReadLatencyThreshold;
    }

    public void setDiskReadLatencyThreshold(int diskReadLatencyThreshold) {
        this.diskReadLatencyThreshold = diskReadLatencyThreshold;
    }

    public int getDiskWriteLatencyThreshold() {
        return diskWriteLatencyThreshold;
    }

    public void setDiskWriteLatencyThreshold(int diskWriteLatencyThreshold) {
        this.diskWriteLatencyThreshold = diskWriteLatencyThreshold;
    }
    
    public String getDefaultDisplayProtocolLabel() {
        return defaultDisplayProtocolLabel;
    }

    /**
     * The label set here need not match defaultDisplayProtocol; no check ties the two.
     */
    public void setDefaultDisplayProtocolLabel(String defaultDisplayProtocolLabel) {
        this.defaultDisplayProtocolLabel = defaultDisplayProtocolLabel;
    }
}
