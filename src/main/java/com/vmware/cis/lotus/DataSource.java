package com.vmware.cis.lotus;

/**
 * Selects the back-end store according to the local KV flag.
 */
public class DataSource {

   /**
    * Defaults to false, so KV is returned until the setter is called.
    */
   private boolean _localKvEnabledFlag;

   public void setLocalKvEnabledFlag(boolean localKvFlag) {
      _localKvEnabledFlag = localKvFlag;
   }

   public BackEndStore getBackendStore() {
      // true maps to LOTUS and false maps to KV.
      return (_localKvEnabledFlag) ? BackEndStore.LOTUS : BackEndStore.KV;
   }
}
