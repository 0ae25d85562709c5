package com.vmware.daas.cloneprep.cache;

public class CPFolder extends CachedObject {
   private String dcMoid;

   public CPFolder(FolderStore fStore, String moid) {
      super(fStore, moid);
   }

   /**
    * The datacenter moid is cached after the first lookup. A null result is not cached, so the
    * lookup repeats.
    */
   @Override
   public String getDataCenterMoid() {
      if (dcMoid != null) {
         return dcMoid;
      }
      dcMoid = super.getDataCenterMoid();
      return dcMoid;
   }
}
