package com.vmware.openstack.spectypes;

/**
 * A management-server cluster that a resource pool of the server is on: its name and its
 * managed-object id.
 */
public class VcCluster {
   private String name;
   private String moid;

   public VcCluster() {
   }

   public VcCluster(String name, String moid) {
      this.name = name;
      this.moid = moid;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getMoid() {
      return moid;
   }

   public void setMoid(String moid) {
      this.moid = moid;
   }
}
