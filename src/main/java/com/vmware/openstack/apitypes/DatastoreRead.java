package com.vmware.openstack.apitypes;

/**
 * A datastore of the management server, as GET /datastores lists it: name, type and sizes in GB.
 */
public class DatastoreRead {
   private String name;
   private String type;
   private double totalSizeGB;
   private double freeSpaceGB;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public double getTotalSizeGB() {
      return totalSizeGB;
   }

   public void setTotalSizeGB(double totalSizeGB) {
      this.totalSizeGB = totalSizeGB;
   }

   public double getFreeSpaceGB() {
      return freeSpaceGB;
   }

   public void setFreeSpaceGB(double freeSpaceGB) {
      this.freeSpaceGB = freeSpaceGB;
   }
}
