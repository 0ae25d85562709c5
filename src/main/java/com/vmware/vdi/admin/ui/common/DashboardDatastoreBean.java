package com.vmware.vdi.admin.ui.common;

import java.util.List;

/**
 * A datastore as the dashboard shows it: sizes in whole GiB, its management server and the pools that use it.
 */
public class DashboardDatastoreBean {
   private String id;
   private String name;
   private String status;
   private String vcId;
   private String vcServerName;
   private String path;
   private String version;
   private long capacity;
   private long freeSpace;
   private long usedSpace;
   private long potentialSpaceNeeded;
   private List<DatastorePoolsBean> dsPools;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getVcId() {
      return vcId;
   }

   public void setVcId(String vcId) {
      this.vcId = vcId;
   }

   public String getVcServerName() {
      return vcServerName;
   }

   public void setVcServerName(String vcServerName) {
      this.vcServerName = vcServerName;
   }

   public String getPath() {
      return path;
   }

   public void setPath(String path) {
      this.path = path;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public long getCapacity() {
      return capacity;
   }

   public void setCapacity(long capacity) {
      this.capacity = capacity;
   }

   public long getFreeSpace() {
      return freeSpace;
   }

   public void setFreeSpace(long freeSpace) {
      this.freeSpace = freeSpace;
   }

   public long getUsedSpace() {
      return usedSpace;
   }

   public void setUsedSpace(long usedSpace) {
      this.usedSpace = usedSpace;
   }

   public long getPotentialSpaceNeeded() {
      return potentialSpaceNeeded;
   }

   public void setPotentialSpaceNeeded(long potentialSpaceNeeded) {
      this.potentialSpaceNeeded = potentialSpaceNeeded;
   }

   public List<DatastorePoolsBean> getDsPools() {
      return dsPools;
   }

   public void setDsPools(List<DatastorePoolsBean> dsPools) {
      this.dsPools = dsPools;
   }
}
