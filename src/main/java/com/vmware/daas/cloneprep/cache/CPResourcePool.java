/*
 * Cached resource pool exposing its owner and keeping its datacenter moid after the first lookup.
 */
package com.vmware.daas.cloneprep.cache;

public class CPResourcePool extends CachedObject {
   BasicProperties basic = new BasicProperties();

   CPResourcePool(ObjectStore store, String moid) {
      super(store, moid);
   }

   public String getOwner() {
     return basic.owner;
   }

   public static class BasicProperties {
      private String owner;

      public void setOwner(String owner) {
         this.owner = owner;
      }
   }

   private String dcMoid;

   @Override
   public String getDataCenterMoid() {
        // The moid is looked up through CachedObject once and then reused; a null result is looked
        // up again on the next call.
        if (dcMoid != null) {
            return dcMoid;
        }
        dcMoid = super.getDataCenterMoid();
        return dcMoid;
   }
}
