package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$FarmSummaryView;

import java.io.Serializable;

/**
 * Read-only wrapper over a farm summary. Getters read through to the wrapped view on each call,
 * and every setter except setViewFolderName discards its argument.
 */
public class FarmSummaryViewTO implements Serializable {
    // reference to the internal data
    private Farm$FarmSummaryView summaryView;

    // overrides the accessgroupname when set
    private String  viewFolderName;
    
    /**
     * Leaves summaryView null, so every getter that reads the view throws NullPointerException.
     */
    public FarmSummaryViewTO() {
        super();
    }

    /**
     * Keeps the given reference rather than a copy, so later changes to that view show through.
     */
    public FarmSummaryViewTO(Farm$FarmSummaryView farmSummaryViewObj) {
        super();
        this.summaryView = farmSummaryViewObj;
    }

    public String getName() {
        return summaryView.getData().getName();
    }

    public void setName(String name) {
        // this is a dummy method
    }

    public int getRdsHostCount() {
        return summaryView.getData().getRdsServerCount();
    }

    public void setRdsHostCount(int rdsHostCount) {
        // this is a dummy method
    }

    public String getDesktopPoolId() {
        return summaryView.getData().getDesktop().getId();
    }

    public void setDesktopPoolId(String desktopPoolId) {
        // this is a dummy method
    }

    public String getDesktopPoolName() {
        return summaryView.getData().getDesktopName();
    }

    public void setDesktopPoolName(String desktopPoolName) {
        // this is a dummy method
    }

    /**
     * @return the desktopPoolClusterId
     */
    @Deprecated
    public String getDesktopPoolClusterId() {
        // Fixed "CLUSTER_ID" whatever the view holds, as are the other cluster id getters.
        return "CLUSTER_ID";
    }

    /**
     * @param desktopPoolClusterId
     *            ignored
     */
    public void setDesktopPoolClusterId(String desktopPoolClusterId) {
        // this is a dummy method
    }

    public int getAppPoolCount() {
        return summaryView.getData().getApplicationCount();
    }

    public void setAppPoolCount(int appPoolCount) {
        // this is a dummy method
    }

    /**
     * Empty text when the farm has no RDS hosts, even if it is unlimited. Otherwise this returns
     * the localized Unlimited text or the session count, so 150 gives "150".
     */
    public String getMaxConnections() {
        boolean unlimited = "UNLIMITED".equals(summaryView.getData()
                .getMaxSessionsType());

        // return an empty value if the farm has no RDS hosts
        if (getRdsHostCount() == 0) {
            return "";
        }

        if (unlimited) {
            return Util.getString("Unlimited");
        } else {
            return Long.toString(summaryView.getData().getMaximumNumberOfSessions()
                    .longValue());
        }

    }

    /**
     * @param maxConnectionsBool
     *            ignored
     */
    public void setMaxConnections(String maxConnectionsBool) {
        // This is a dummy setter
    }

    /**
     * @return the viewFolderId
     */
    public String getViewFolderId() {
        return summaryView.getData().getAccessGroup().getId();
    }

    /**
     * @param viewFolderId
     *            ignored
     */
    public void setViewFolderId(String viewFolderId) {
        // this is a dummy method
    }

    /**
     * @return the viewFolderClusterId
     */
    @Deprecated
    public String getViewFolderClusterId() {
        return "CLUSTER_ID";
    }

    /**
     * @param viewFolderClusterId
     *            ignored
     */
    public void setViewFolderClusterId(String viewFolderClusterId) {
        // this is a dummy method
    }

    /**
     * @return the viewFolderName
     */
    public String getViewFolderName() {
        // A name set here takes precedence over the view's access group name. Setting null brings
        // back the view's value.
        if ( viewFolderName != null) {
            return viewFolderName;
        }
        return summaryView.getData().getAccessGroupName();
    }

    /**
     * @param viewFolderName
     *            the viewFolderName to set
     */
    public void setViewFolderName(String viewFolderName) {
        this.viewFolderName = viewFolderName;
    }

    /**
     * @return the enabled
     */
    public boolean isEnabled() {
        return summaryView.getData().isEnabled();
    }

    /**
     * @param enabled
     *            ignored
     */
    public void setEnabled(boolean enabled) {
        // this is a dummy method
    }
    
    /**
     * @return the id
     */
    public String getId() {
        return summaryView.getId().getId();
    }

    /**
     * @param id
     *            ignored
     */
    public void setId(String id) {
        // this is a dummy method
    }

    /**
     * @return the clusterId
     */
    @Deprecated
    public String getClusterId() {
        return "CLUSTER_ID";
    }

    /**
     * @param clusterId
     *            ignored
     */
    public void setClusterId(String clusterId) {
        // this is a dummy method
    }
    
    /**
     * @return the type
     */
    public String getType() {
        return summaryView.getData().getType();
    }

    /**
     * @param type
     *            ignored
     */
    public void setType(String type) {
        // this is a dummy method
    }
    
    /**
     * @return the typeForDisplay
     */
    public String getTypeForDisplay() {
        // Only AUTOMATED and MANUAL map to localized text; any other type gives "". A null type
        // throws NullPointerException.
        if (getType().equals("AUTOMATED")) {
            return Util.getString("AutomatedFarmType");
        } 
        
        if (getType().equals("MANUAL")) {
            return Util.getString("ManualFarmType");
        }
        
        return ""; 
    }

    /**
     * @param typeForDisplay
     *            ignored
     */
    public void setTypeForDisplay(String typeForDisplay) {
        // this is a dummy method
    }
    
    /**
     * @return the deleting
     */
    public boolean isDeleting() {
        return summaryView.getData().isDeleting();
    }

    /**
     * @param deleting
     *            ignored
     */
    public void setDeleting(boolean deleting) {
        // this is a dummy method
    }
}
