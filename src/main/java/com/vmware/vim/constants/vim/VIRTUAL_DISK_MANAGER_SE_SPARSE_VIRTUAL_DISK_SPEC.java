/*
 * Derives SeSparseVirtualDiskSpec keys from a base path the same way as the file-backed spec, plus
 * an extra ".grainSizeKb" key. Plain fields append a suffix, and the profile gets "._length" and
 * ".length" variants. The PROFILE_ and CRYPTO_ helpers are constructed with the matching
 * ".profile" and ".crypto" paths.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.encryption.CRYPTO_SPEC;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

/**
 * Class to define SeSparseVirtualDiskSpec's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER_SE_SPARSE_VIRTUAL_DISK_SPEC {

   public static final String NS_TYPE_ = "vim25:SeSparseVirtualDiskSpec";
   public static final String TYPE_ = "SeSparseVirtualDiskSpec";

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
   /*
    * se sparse grain size
    */
   public final String GRAIN_SIZE_KB;

   public VIRTUAL_DISK_MANAGER_SE_SPARSE_VIRTUAL_DISK_SPEC(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      DISK_TYPE = basePropName + ".diskType";
      ADAPTER_TYPE = basePropName + ".adapterType";
      CAPACITY_KB = basePropName + ".capacityKb";
      PROFILE = basePropName + ".profile";
      PROFILE_LENGTH_ = basePropName + ".profile._length";
      PROFILE_LENGTH_PC = basePropName + ".profile.length";
      // PROFILE and PROFILE_ share the path base plus ".profile", for example "disk.profile" for
      // base "disk", so the helper is given exactly the value of the String key.
      PROFILE_ = new PROFILE_SPEC(basePropName + ".profile");
      CRYPTO = basePropName + ".crypto";
      CRYPTO_ = new CRYPTO_SPEC(basePropName + ".crypto");
      // With base "disk" this is "disk.grainSizeKb".
      GRAIN_SIZE_KB = basePropName + ".grainSizeKb";
   }
}
