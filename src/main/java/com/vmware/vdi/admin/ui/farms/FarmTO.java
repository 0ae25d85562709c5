/*
 * Holds one farm's details as a serializable bean: three nested transfer objects for farm data,
 * automated-farm data and scheduled maintenance, plus flat values such as host and pool counts,
 * connection limits, status and graphics settings. Each field is set and read only through its own
 * setter and getter, with no derivation, validation or link between fields.
 */
package com.vmware.vdi.admin.ui.farms;

import java.io.Serializable;

public class FarmTO implements Serializable {
   
   /**
    * Nested objects are held by reference; the setters store whatever object, or null, they are
    * given.
    */
   private FarmDataTO farmData;
   private AutoFarmDataTO autoFarmData;
   private FarmScheduledMaintenanceDataTO farmScheduledMaintenanceData;
   /**
    * Unrelated to the other fields here; nothing recomputes it from the nested farm data.
    */
   private int rdsHostCount;
   private String desktopPoolId;
   private int appPoolCount;
   /**
    * The flag and the count are stored separately and never reconciled, so a count may be present
    * while the flag says unlimited.
    */
   private boolean maxConnectionsUnlimited;
   private long maxConnections;
   /**
    * Free-form text; no value is checked or mapped here.
    */
   private String status;
   private String id;
   
   /**
    * Only stored and returned by the deprecated accessors; nothing else reads it.
    */
   @Deprecated
   private String  clusterId;
   
   private String type;
   /**
    * Graphics settings are plain values; gridEnabled is not derived from the profile name or
    * rendering mode.
    */
   private String vGPUProfileName;
   private String threeDRendering;
   private boolean gridEnabled;
   /**
    * A stored flag, unlike FarmSummaryViewTO, which computes the same property from the image
    * source.
    */
   private boolean imageManagementEnabled;
   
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
   
   public void setDesktopPoolId(String id) {
      desktopPoolId = id;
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
   
   /**
    * Replaces any previous object without a null check.
    */
   public void setAutoFarmData(AutoFarmDataTO afd) {
      autoFarmData = afd;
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

   public void setFarmScheduledMaintenanceData(
           FarmScheduledMaintenanceDataTO farmScheduledMaintenanceData) {
       this.farmScheduledMaintenanceData = farmScheduledMaintenanceData;
   }

    /**
     * Capitalising the leading v makes the bean property name VGPUProfileName, since java.beans
     * keeps a name whose first two letters are both upper case.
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
    
    public boolean isImageManagementEnabled() {
        return imageManagementEnabled;
    }

    public void setImageManagementEnabled(boolean imageManagementEnabled) {
        this.imageManagementEnabled = imageManagementEnabled;
    }
    
}
