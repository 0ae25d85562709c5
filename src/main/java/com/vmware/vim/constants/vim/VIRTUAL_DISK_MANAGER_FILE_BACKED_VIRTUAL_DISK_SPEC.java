/*
 * Derives FileBackedVirtualDiskSpec keys from a base path. Plain fields append a suffix, and the
 * profile entry also gets "._length" and ".length" variants. The PROFILE_ and CRYPTO_ helpers are
 * constructed with the same ".profile" and ".crypto" paths as their String counterparts.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.encryption.CRYPTO_SPEC;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

/**
 * Class to define FileBackedVirtualDiskSpec's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER_FILE_BACKED_VIRTUAL_DISK_SPEC {

   public static final String NS_TYPE_ = "vim25:FileBackedVirtualDiskSpec";
   public static final String TYPE_ = "FileBackedVirtualDiskSpec";

   public final String DYNAMIC_TYPE;
   /*
    * disk type
    */
   public final String DISK_TYPE;
   /*
    * adapter type
    */
   public final String ADAPTER_TYPE;
   /*
    * capacity in kilobytes
    */
   public final String CAPACITY_KB;
   /*
    * profile specification
    */
   public final String PROFILE;
   public final String PROFILE_LENGTH_;
   public final String PROFILE_LENGTH_PC;
   public final PROFILE_SPEC PROFILE_;
   /*
    * encryption crypto specification
    */
   public final String CRYPTO;
   public final CRYPTO_SPEC CRYPTO_;

   public VIRTUAL_DISK_MANAGER_FILE_BACKED_VIRTUAL_DISK_SPEC(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      DISK_TYPE = basePropName + ".diskType";
      ADAPTER_TYPE = basePropName + ".adapterType";
      // The suffix is ".capacityKb" with a lowercase "b", unlike the "KB" in the constant name.
      CAPACITY_KB = basePropName + ".capacityKb";
      PROFILE = basePropName + ".profile";
      // With base "spec", PROFILE_LENGTH_ is "spec.profile._length" and PROFILE_LENGTH_PC is
      // "spec.profile.length".
      PROFILE_LENGTH_ = basePropName + ".profile._length";
      PROFILE_LENGTH_PC = basePropName + ".profile.length";
      PROFILE_ = new PROFILE_SPEC(basePropName + ".profile");
      CRYPTO = basePropName + ".crypto";
      CRYPTO_ = new CRYPTO_SPEC(basePropName + ".crypto");
   }
}
