package com.vmware.daas.cloneprep.cache;

/**
 * A distributed virtual switch: a port connection names it by its UUID.
 */
public class CPDvs extends CachedObject {
   BasicProperties basic = new BasicProperties();

   CPDvs(ObjectStore store, String moid) {
      super(store, moid);
   }

   public String getUuid() {
      return basic.uuid;
   }

   public static class BasicProperties {
      private String uuid;

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }
   }
}
