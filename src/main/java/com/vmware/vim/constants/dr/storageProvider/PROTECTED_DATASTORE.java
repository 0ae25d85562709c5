/*
 * Builds root-prefixed paths for a protected datastore's key, group and recoverySpec. The
 * recoverySpec member is also expanded through a nested DATASTORE_RECOVERY_SPEC rooted at root
 * plus ".recoverySpec".
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class PROTECTED_DATASTORE {
   public final static String TYPE_ = "DrStorageProviderProtectedDatastore";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String GROUP;
   public final String RECOVERY_SPEC;
   public final DATASTORE_RECOVERY_SPEC RECOVERY_SPEC_;

   public PROTECTED_DATASTORE(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      // Root "p" gives KEY "p.key" and GROUP "p.group".
      KEY = root + "." + "key";
      GROUP = root + "." + "group";
      RECOVERY_SPEC = root + "." + "recoverySpec";
      RECOVERY_SPEC_ = new DATASTORE_RECOVERY_SPEC(root + "." + "recoverySpec");
   }
}
