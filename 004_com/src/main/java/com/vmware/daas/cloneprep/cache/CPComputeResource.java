/*
 * Cached compute resource holding its host list, set through BasicProperties, and a flag for
 * whether it is a cluster.
 */
package com.vmware.daas.cloneprep.cache;

public class CPComputeResource extends CachedObject {
   CPComputeResource(ObjectStore store, String moid) {
      super(store, moid);
   }

   /**
    * Defaults to false until setCluster is called.
    */
   private Boolean isCluster = false;
   BasicProperties basic = new BasicProperties();

   public String[] getHosts() {
      return basic.hosts;
   }

   public int size() {
      // Throws NullPointerException if setHosts was never called.
      return basic.hosts.length;
   }

   public Boolean IsCluster() {
      return isCluster;
   }

   void setCluster(Boolean isCluster) {
      this.isCluster = isCluster;
   }

   public static class BasicProperties {
      private String[] hosts;

      public void setHosts(String[] hosts) {
         this.hosts = hosts;
      }
   }
}
