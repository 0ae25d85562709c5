/*
 * Wraps one Farm.FarmSummaryView and computes each property from its data on every call rather
 * than copying values in. Display values are localized through Util.getString, and the cluster-id
 * getters return a fixed "CLUSTER_ID". Setters are empty apart from setViewFolderName, which
 * stores an override that getViewFolderName prefers over the wrapped data.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;

import java.io.Serializable;

public class FarmSummaryViewTO implements Serializable {

    /**
     * Assigned only by the one-argument constructor; no setter replaces it.
     */
    private Farm.FarmSummaryView farmSummaryView;
    private String viewFolderNameOverride;

    /**
     * Leaves the wrapped view null, so any getter that reads it throws NullPointerException.
     */
    public FarmSummaryViewTO() {
    }

    public FarmSummaryViewTO(Farm.FarmSummaryView farmSummaryView) {
        this.farmSummaryView = farmSummaryView;
    }

    public String getName() {
        return farmSummaryView.getData().getName();
    }

    /**
     * Discards its argument; this and each other empty setter below leave the read value coming
     * from the wrapped view.
     */
    public void setName(String name) {
    }

    public int getRdsHostCount() {
        return farmSummaryView.getData().getRdsServerCount();
    }

    public void setRdsHostCount(int rdsHostCount) {        
    }

    public String getDesktopPoolId() {
        return farmSummaryView.getData().getDesktop().getId();
    }

    public void setDesktopPoolId(String desktopPoolId) {        
    }

    public String getDesktopPoolName() {
        return farmSummaryView.getData().getDesktopName();
    }

    public void setDesktopPoolName(String desktopPoolName) {        
    }

    @Deprecated
    public String getDesktopPoolClusterId() {
        // Same constant for every farm, whatever the wrapped view holds.
        return "CLUSTER_ID";
    }

    public void setDesktopPoolClusterId(String desktopPoolClusterId) {        
    }

    public int getAppPoolCount() {
        return farmSummaryView.getData().getApplicationCount();
    }

    public void setAppPoolCount(int appPoolCount) {
    }

    public String getMaxConnections() {
        // Unlimited is recognised by an exact, case-sensitive match on the max-sessions type.
        boolean maxSessionsUnlimited = "UNLIMITED".equals(farmSummaryView.getData().getMaxSessionsType());

        // a farm without RDS hosts shows an empty max connection count
        if (getRdsHostCount() == 0) {
           return "";
        }

        if (maxSessionsUnlimited) {
           return Util.getString("Unlimited");
        }

        // Otherwise the numeric limit as a decimal string, e.g. 3 hosts and a limit of 150 give
        // "150".
        return Long.toString(farmSummaryView.getData().getMaximumNumberOfSessions());
    }

    public void setMaxConnections(String maxConnections) {
    }

    public String getViewFolderId() {
        return farmSummaryView.getData().getAccessGroup().getId();
    }

    public void setViewFolderId(String viewFolderId) {
    }

    @Deprecated
    public String getViewFolderClusterId() {
        return "CLUSTER_ID";
    }

    public void setViewFolderClusterId(String viewFolderClusterId) {
    }

    public String getViewFolderName() {
        // A non-null override always wins over the access group name from the data.
        return (viewFolderNameOverride != null) ? viewFolderNameOverride : farmSummaryView.getData().getAccessGroupName();
    }

    /**
     * Passing null clears the override and restores the name from the wrapped data.
     */
    public void setViewFolderName(String viewFolderNameOverride) {
        this.viewFolderNameOverride = viewFolderNameOverride;
    }

    public boolean isEnabled() {
        return farmSummaryView.getData().isEnabled();
    }

    public void setEnabled(boolean enabled) {
    }

    public boolean isProvisioningEnabled() {
        return farmSummaryView.getData().isProvisioningEnabled();
    }

    public void setProvisioningEnabled(boolean provisioningEnabled) {
    }

    public String getId() {
        return farmSummaryView.getId().getId();
    }

    public void setId(String id) {
    }

    @Deprecated
    public String getClusterId() {
        return "CLUSTER_ID";
    }

    public void setClusterId(String clusterId) {
    }

    public String getType() {
        return farmSummaryView.getData().getType();
    }

    public void setType(String type) {
    }

    public String getTypeForDisplay() {

        // Case-sensitive match; a type other than these two gives "", and a null type throws
        // NullPointerException from equals.
        if (getType().equals("AUTOMATED")) {
            return Util.getString("AutomatedFarmType");
        } else {
            if (getType().equals("MANUAL")) {
                return Util.getString("ManualFarmType");
            }
        }

        return "";
    }

    public void setTypeForDisplay(String typeForDisplay) {
    }

    public boolean isDeleting() {
        return farmSummaryView.getData().isDeleting();
    }

    public void setDeleting(boolean deleting) {
    }

    public String getSource() {
        String source = farmSummaryView.getData().getSource();

        // Checked before source, so an image source of "image_catalog" (case ignored) yields
        // ImageInstantSource even when source is VIEW_COMPOSER.
        if ("IMAGE_CATALOG".equalsIgnoreCase(farmSummaryView.getData().getImageSource())) {
            return Util.getString("ImageInstantSource");
        }

        if ("VIEW_COMPOSER".equalsIgnoreCase(source)) {
            return Util.getString("SVISource");
        } else if ("INSTANT_CLONE_ENGINE".equalsIgnoreCase(source)) {
            return Util.getString("InstantSource");
        } else {
            return Util.getString("VCSource");
        }
    }

    public void setSource(String source) {
    }

    public boolean isImageManagementEnabled() {
        // Same test as the first branch of getSource, so this is true exactly when getSource
        // returns the ImageInstantSource text.
        if ("IMAGE_CATALOG".equalsIgnoreCase(farmSummaryView.getData().getImageSource())) {
            return true;
        }

        return false;
    }

    public void setImageManagementEnabled(boolean imageManagementEnabled) {
    }
}
