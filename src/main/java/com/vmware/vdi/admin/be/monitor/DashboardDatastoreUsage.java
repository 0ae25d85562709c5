package com.vmware.vdi.admin.be.monitor;

/**
 * The space of one datastore of a management server, in bytes, as the dashboard lists it.
 */
public class DashboardDatastoreUsage {
   private String id;
   private String name;
   private String vcId;
   private String path;
   private long capacity;
   private long freeSpace;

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

   public String getVcId() {
      return vcId;
   }

   public void setVcId(String vcId) {
      this.vcId = vcId;
   }

   public String getPath() {
      return path;
   }

   public void setPath(String path) {
      this.path = path;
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

   private AdminVcMonitor.VcServiceData status;
   private String vcServerName;
   private long potentialSpaceNeeded;

   /** The datastore's status entry (id, name, management server id, health). */
   public AdminVcMonitor.VcServiceData getStatus() {
      return status;
   }

   public void setStatus(AdminVcMonitor.VcServiceData status) {
      this.status = status;
   }

   public String getVcServerName() {
      return vcServerName;
   }

   public void setVcServerName(String vcServerName) {
      this.vcServerName = vcServerName;
   }

   /** Bytes the pools on this datastore may still need; 0 when none is known. */
   public long getPotentialSpaceNeeded() {
      return potentialSpaceNeeded;
   }

   public void setPotentialSpaceNeeded(long potentialSpaceNeeded) {
      this.potentialSpaceNeeded = potentialSpaceNeeded;
   }
}
