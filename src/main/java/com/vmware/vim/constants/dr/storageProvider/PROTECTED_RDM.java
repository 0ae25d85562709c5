/*
 * Uses the protected-datastore path layout (key, group and recoverySpec) but expands recoverySpec
 * through RDM_RECOVERY_SPEC, so root "r" gives RECOVERY_SPEC_.PROTECTED_LUN_UUID
 * "r.recoverySpec.protectedLunUuid".
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class PROTECTED_RDM {
   /**
    * TYPE_ and NS_TYPE_ are static and stay the same for every root.
    */
   public final static String TYPE_ = "DrStorageProviderProtectedRdm";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String GROUP;
   public final String RECOVERY_SPEC;
   public final RDM_RECOVERY_SPEC RECOVERY_SPEC_;

   public PROTECTED_RDM(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      KEY = root + "." + "key";
      GROUP = root + "." + "group";
      RECOVERY_SPEC = root + "." + "recoverySpec";
      RECOVERY_SPEC_ = new RDM_RECOVERY_SPEC(root + "." + "recoverySpec");
   }
}
