package com.vmware.openstack.spectypes;

import java.util.List;

/**
 * A management-server cluster that a resource pool of the server is on: its name and its
 * managed-object id.
 */
public class VcCluster {
   private String name;
   private String moid;
   private List<String> vcRps;

   public VcCluster() {
   }

   public VcCluster(String name, String moid) {
      this.name = name;
      this.moid = moid;
   }

   /** The cluster with the resource pools of it that nodes may go to (none: its root pool). */
   public VcCluster(String name, String moid, List<String> vcRps) {
      this(name, moid);
      this.vcRps = vcRps;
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
