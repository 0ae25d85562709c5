/*
 * Wraps one farm summary view and exposes its fields as bean properties, several of them turned
 * into display text. Every getter reads the wrapped view on each call, so the one-argument
 * constructor must have been used. The setters accept and discard their value, apart from
 * setViewFolderName, which stores an override.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;

import java.io.Serializable;

public class FarmSummaryViewTO implements Serializable {

   /**
    * Source of every derived property; it stays null after the no-argument constructor.
    */
   private Farm.FarmSummaryView summaryView;
   /**
    * Override for the folder name; null means the name is taken from the view.
    */
   private String viewFolderName;

   public FarmSummaryViewTO() {
   }

   public FarmSummaryViewTO(Farm.FarmSummaryView farm) {
      summaryView = farm;
   }

   public String getName() {
      return summaryView.getData().getName();
   }

   public void setName(String name) {
   }

   public int getRdsHostCount() {
      return summaryView.getData().getRdsServerCount();
   }

   public void setRdsHostCount(int rdsHostCount) {
   }

   public String getDesktopPoolId() {
      return summaryView.getData().getDesktop().getId();
   }

   public void setDesktopPoolId(String desktopPoolId) {
   }

   public String getDesktopPoolName() {
      return summaryView.getData().getDesktopName();
   }

   public void setDesktopPoolName(String desktopPoolName) {
   }

   @Deprecated
   public String getDesktopPoolClusterId() {
      // Returns the fixed text CLUSTER_ID whatever the wrapped view holds; the other cluster id
      // getters do the same.
      return "CLUSTER_ID";
   }

   public void setDesktopPoolClusterId(String desktopPoolClusterId) {
   }

   public int getAppPoolCount() {
      return summaryView.getData().getApplicationCount();
   }

   public void setAppPoolCount(int appPoolCount) {
   }

   public String getMaxConnections() {
      boolean maxConnectionsUnlimited = "UNLIMITED".equals(summaryView.getData().getMaxSessionsType());
      // Gives a blank when the farm has no RDS hosts, and that check comes first, so no limit is
      // shown for a farm without hosts. Otherwise it gives the Unlimited text for type UNLIMITED,
      // else the decimal count, so a limit of 150 yields "150".
      return getRdsHostCount() == 0 ? "" : maxConnectionsUnlimited ? Util.getString("Unlimited") : Long.toString(summaryView.getData().getMaximumNumberOfSessions().longValue());
   }

   public void setMaxConnections(String maxConnections) {
   }

   public String getViewFolderId() {
      return summaryView.getData().getAccessGroup().getId();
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
      // A non-null override wins, even an empty string.
      return viewFolderName != null ? viewFolderName : summaryView.getData().getAccessGroupName();
   }

   public void setViewFolderName(String viewFolderName) {
      this.viewFolderName = viewFolderName;
   }

   public boolean isEnabled() {
      return summaryView.getData().isEnabled();
   }

   public void setEnabled(boolean enabled) {
   }

   public boolean isProvisioningEnabled() {
      return summaryView.getData().isProvisioningEnabled();
   }

   public void setProvisioningEnabled(boolean provisioningEnabled) {
   }

   public String getId() {
      return summaryView.getId().getId();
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
      return summaryView.getData().getType();
   }

   public void setType(String type) {
   }

   public String getTypeForDisplay() {
      // Calls equals on getType(), so the type must be non-null; any value other than AUTOMATED or
      // MANUAL yields an empty string.
      if (getType().equals("AUTOMATED")) {
         return Util.getString("AutomatedFarmType");
      } else if (getType().equals("MANUAL")) {
         return Util.getString("ManualFarmType");
      }
      return "";
   }

   public void setTypeForDisplay(String typeForDisplay) {
   }

   public boolean isDeleting() {
      return summaryView.getData().isDeleting();
   }

   public void setDeleting(boolean deleting) {
   }

   public String getSource() {
      String source = summaryView.getData().getSource();
      // Compared case-insensitively; any other source, null included, gets the VCSource text.
      if ("VIEW_COMPOSER".equalsIgnoreCase(source)){
         return Util.getString("SVISource");
      } else if ("INSTANT_CLONE_ENGINE".equalsIgnoreCase(source)){
         return Util.getString("InstantSource");
      }
      return Util.getString("VCSource");
   }

   public void setSource(String source) {
   }
}
