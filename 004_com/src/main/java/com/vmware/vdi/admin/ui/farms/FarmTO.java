package com.vmware.vdi.admin.ui.farms;

import java.io.Serializable;

/**
 * Data transfer object used for farm.
 */
public class FarmTO implements Serializable {
   
   /**
    * The class is Serializable, so any field type stored here must also be serializable for Java
    * serialization of a FarmTO to succeed.
    */
   private FarmDataTO farmData;
   private int rdsHostCount;
   private String desktopPoolId;
   private int appPoolCount;
   /**
    * The flag and maxConnections are stored independently. Setting the flag does not clear
    * maxConnections, and nothing here checks one against the other.
    */
   private boolean maxConnectionsUnlimited;
   private long maxConnections;
   private String status;
   private String id;
   private String type;
   @Deprecated
   private String clusterId;
   /**
    * Stays null until setAutoFarmData is called, because no constructor or default fills it.
    */
   private AutoFarmDataTO autoFarmData;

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

   /**
    * The parameter is named parentDesktopId, but the value is stored as desktopPoolId and is what
    * getDesktopPoolId returns.
    */
   public void setDesktopPoolId(String parentDesktopId) {
      this.desktopPoolId = parentDesktopId;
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

   /**
    * @return the cluster id
    */
   @Deprecated
   public String getClusterId() {
      return clusterId;
   }

   /**
    * @param clusterId the cluster id to set
    */
   @Deprecated
   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }

   /**
    * Sets the auto farm data Transfer object.
    *
    * @param autoFarmData Auto farm Data TO.
    */
   public void setAutoFarmData(AutoFarmDataTO autoFarmData) {
      this.autoFarmData = autoFarmData;
   }

   /**
    * @return the auto farm data Transfer object.
    */
   public AutoFarmDataTO getAutoFarmData() {
      return autoFarmData;
   }

   /**
    * Gets the farm type.
    * @return the farm type.
    */
   public String getType() {
      return type;
   }

   /**
    * Sets the type for the transfer object.
    * @param type - the farm type to be set.
    */
   public void setType(String type) {
      this.type = type;
   }
   
}
