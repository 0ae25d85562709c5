package com.vmware.daas.cloneprep.cache;

public class CPFolder extends CachedObject {
   private String dcMoid;
   private volatile String[] disabledMethod;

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

   /** The methods the management server has disabled on the folder, as last recorded. */
   public String[] getDisabledMethod() {
      return disabledMethod;
   }

   void setDisabledMethod(String[] disabledMethod) {
      this.disabledMethod = disabledMethod;
   }
}
