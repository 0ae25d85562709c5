/*
 * Builds the paths of a DrSynchronizationManagerSyncRecord under a prefix: its key and version,
 * the peer's key and version, plus its dynamic type and state. With prefix "syncRecords", which
 * the synchronization manager passes, STATE is "syncRecords.state".
 */
package com.vmware.vim.constants.dr;

public final class SYNCHRONIZATION_MANAGER_SYNC_RECORD {
   public static final String NS_TYPE_ = "dr0:DrSynchronizationManagerSyncRecord";
   public static final String TYPE_ = "DrSynchronizationManagerSyncRecord";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String PEER_KEY;
   public final String VERSION;
   public final String PEER_VERSION;
   public final String STATE;

   public SYNCHRONIZATION_MANAGER_SYNC_RECORD(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.PEER_KEY = path + ".peerKey";
      this.VERSION = path + ".version";
      this.PEER_VERSION = path + ".peerVersion";
      this.STATE = path + ".state";
   }
}
