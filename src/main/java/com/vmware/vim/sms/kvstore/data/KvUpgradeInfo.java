package com.vmware.vim.sms.kvstore.data;

import java.io.Serializable;

/**
 * What the key/value store records about the upgrade: whether the provider data of the previous
 * release's database is still to be loaded into the store.
 */
public class KvUpgradeInfo implements Serializable {

   private static final long serialVersionUID = 1L;

   private boolean xdbToKvStoreLoadEnabled;

   public KvUpgradeInfo() {
   }

   public KvUpgradeInfo(boolean xdbToKvStoreLoadEnabled) {
      this.xdbToKvStoreLoadEnabled = xdbToKvStoreLoadEnabled;
   }

   public boolean isXdbToKvStoreLoadEnabled() {
      return xdbToKvStoreLoadEnabled;
   }

   public void setXdbToKvStoreLoadEnabled(boolean xdbToKvStoreLoadEnabled) {
      this.xdbToKvStoreLoadEnabled = xdbToKvStoreLoadEnabled;
   }

   @Override
   public String toString() {
      return "KvUpgradeInfo [xdbToKvStoreLoadEnabled=" + xdbToKvStoreLoadEnabled + "]";
   }
}
