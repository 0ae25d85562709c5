/*
 * Serializable bean carrying one farm's data for the admin UI: nested objects for general
 * settings, scheduled maintenance and automated-farm settings, plus counts, ids, status and
 * graphics settings. It has only the implicit no-argument constructor and plain accessors, with no
 * checks or derived values, so each field holds whatever the caller last set, or null, 0 or false.
 */
package com.vmware.vdi.admin.ui.farms;

import java.io.Serializable;

public class FarmTO implements Serializable {

   /**
    * Nested objects are held by reference; for the whole object to serialize, any non-null one
    * must also be Serializable, or writing it throws NotSerializableException.
    */
   private FarmDataTO farmData;
   private FarmScheduledMaintenanceDataTO farmScheduledMaintenanceData;
   private AutoFarmDataTO autoFarmData;
   private int rdsHostCount;
   private String desktopPoolId;
   private int appPoolCount;
   /**
    * Stored independently of maxConnections; no accessor here reads one of them to set the other.
    */
   private boolean maxConnectionsUnlimited;
   private long maxConnections;
   private String status;
   private String id;
   private String type;
   /**
    * Plain flag set by the caller; nothing here derives it from vGPUProfileName or
    * threeDRendering.
    */
   private boolean gridEnabled;
   private String vGPUProfileName;
   private String threeDRendering;
   @Deprecated
   private String clusterId;

   public FarmDataTO getFarmData() {
      return farmData;
   }

   public void setFarmData(FarmDataTO farmData) {
      this.farmData = farmData;
   }

   public int getRdsHostCount() {
      return rdsHostCount;
   }

   public void setRdsHostCount(int rdsHostCount) {
      this.rdsHostCount = rdsHostCount;
   }

   public String getDesktopPoolId() {
      return desktopPoolId;
   }

   public void setDesktopPoolId(String desktopPoolId) {
      this.desktopPoolId = desktopPoolId;
   }

   public int getAppPoolCount() {
      return appPoolCount;
   }

   public void setAppPoolCount(int appPoolCount) {
      this.appPoolCount = appPoolCount;
   }

   public boolean isMaxConnectionsUnlimited() {
      return maxConnectionsUnlimited;
   }

   public void setMaxConnectionsUnlimited(boolean maxConnectionsUnlimited) {
      this.maxConnectionsUnlimited = maxConnectionsUnlimited;
   }

   public long getMaxConnections() {
      return maxConnections;
   }

   public void setMaxConnections(long maxConnections) {
      this.maxConnections = maxConnections;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   @Deprecated
   public String getClusterId() {
      return clusterId;
   }

   @Deprecated
   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }

   public void setAutoFarmData(AutoFarmDataTO autoFarmData) {
      this.autoFarmData = autoFarmData;
   }

   public AutoFarmDataTO getAutoFarmData() {
      return autoFarmData;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public FarmScheduledMaintenanceDataTO getFarmScheduledMaintenanceData() {
      return farmScheduledMaintenanceData;
   }

   public void setFarmScheduledMaintenanceData(FarmScheduledMaintenanceDataTO farmScheduledMaintenanceData) {
      this.farmScheduledMaintenanceData = farmScheduledMaintenanceData;
   }

   /**
    * JavaBeans introspection keeps a name that starts with two capitals as it is, so this pair
    * exposes the property as VGPUProfileName, not vGPUProfileName, which matters to any binding
    * code that names it.
    */
   public String getVGPUProfileName() {
      return vGPUProfileName;
   }

   public void setVGPUProfileName(String vGPUProfileName) {
      this.vGPUProfileName = vGPUProfileName;
   }

   public String getThreeDRendering() {
      return threeDRendering;
   }

   public void setThreeDRendering(String threeDRendering) {
      this.threeDRendering = threeDRendering;
   }

   public boolean isGridEnabled() {
      return gridEnabled;
   }

   public void setGridEnabled(boolean gridEnabled) {
      this.gridEnabled = gridEnabled;
   }
}
