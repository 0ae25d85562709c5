/*
 * Adapts a pool summary view for UI binding. Every getter that reads summaryView first checks it
 * for null and returns an empty string or 0 when it is missing, so the no-argument constructor
 * yields blank rows. Folder and vCenter names are not part of the view and must be set separately
 * by the caller. Most setters discard their arguments because their values come from the view.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;

public class DesktopPoolWrapper {
    private Desktop.DesktopSummaryView summaryView;
    private String folderName;
    /**
     * Starts as an empty string, so an unset vCenter name renders blank instead of null.
     */
    private String vCenterName = "";

    public DesktopPoolWrapper(){
    }

    public DesktopPoolWrapper(Desktop.DesktopSummaryView summaryView) {
        this.summaryView = summaryView;
    }

    /**
     * The id is unwrapped from the nested id object held by the view.
     */
    public String getPoolId() {
        return (summaryView != null) ? summaryView.getId().getId() : "";
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    @Deprecated
    public String getClusterId() {
        // Returns a fixed marker string regardless of the summary view.
        return "CLUSTER_ID";
    }

    public void setClusterId(String clusterId) { }

    public String getName() {
        return (summaryView != null) ? summaryView.getDesktopSummaryData().getName() : "";
    }

    public void setName(String name) { }

    public String getDisplayName() {
        return (summaryView != null) ? summaryView.getDesktopSummaryData().getDisplayName() : "";
    }

    public void setDisplayName(String displayName) { }

    public String getState() {
        return (summaryView != null) ? Util.getLocalizedEnabledOrDisabled(summaryView.getDesktopSummaryData().isEnabled()) : "";
    }

    public void setPoolId(String poolId) { }

    public void setState(String state) { }

    /**
     * The raw types "AUTOMATED", "MANUAL" and "RDS" are matched exactly, case included, and mapped
     * to localized labels. Any other type is returned unchanged, so a new type shows its raw value
     * instead of failing.
     */
    public String getType() {
        if (summaryView != null) {
            if (summaryView.getDesktopSummaryData().getType().equals("AUTOMATED")) {
                return Util.getString("AutomatedLabel");
            } else if (summaryView.getDesktopSummaryData().getType().equals("MANUAL")) {
                return Util.getString("ManualLabel");
            } else if (summaryView.getDesktopSummaryData().getType().equals("RDS")) {
                return Util.getString("RDSLabel");
            } else {
                return summaryView.getDesktopSummaryData().getType();
            }
        } else {
            return "";
        }
    }

    public void setType(String type) { }

    /**
     * Returns 0 both when there is no view and when the view reports no sessions.
     */
    public int getNumSessions() {
        return (summaryView != null) ? summaryView.getDesktopSummaryData().getNumSessions() : 0;
    }

    public void setNumSessions(int numSessions) { }

    public String getVCenterName() {
        return vCenterName;
    }

    public void setVCenterName(String vcName) {
        vCenterName = vcName;
    }
}
