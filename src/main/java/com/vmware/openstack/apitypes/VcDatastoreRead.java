package com.vmware.openstack.apitypes;

/**
 * A management-server datastore as the REST API reports it.
 */
public class VcDatastoreRead {
   private String name;
   private String moref;
   private Boolean accessible;
   private float capacityGB;
   private float freeSpaceGB;
   private String type;
   private String status;
   private int numHosts;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getMoref() {
      return moref;
   }

   public void setMoref(String moref) {
      this.moref = moref;
   }

   public Boolean isAccessible() {
      return accessible;
   }

   public void setAccessible(Boolean accessible) {
      this.accessible = accessible;
   }

   public float getCapacityGB() {
      return capacityGB;
   }

   public void setCapacityGB(float capacityGB) {
      this.capacityGB = capacityGB;
   }

   public float getFreeSpaceGB() {
      return freeSpaceGB;
   }

   public void setFreeSpaceGB(float freeSpaceGB) {
      this.freeSpaceGB = freeSpaceGB;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public int getNumHosts() {
      return numHosts;
   }

   public void setNumHosts(int numHosts) {
      this.numHosts = numHosts;
   }
}
