/*
 * Gives the key, fault and dynamicType paths of a HostStorageSystemVmfsVolumeResult beneath a
 * prefix. Each one is built by a single concatenation in the constructor, so an instance holds
 * only final strings.
 */
package com.vmware.vim.constants.vim.host;

public final class STORAGE_SYSTEM_VMFS_VOLUME_RESULT {
   final public static String NS_TYPE_ =
      "vim25:HostStorageSystemVmfsVolumeResult";

   final public static String TYPE_ =
      "HostStorageSystemVmfsVolumeResult";

   public final String DYNAMIC_TYPE;

   public final String KEY;

   public final String FAULT;


   public STORAGE_SYSTEM_VMFS_VOLUME_RESULT (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      FAULT = prefix + ".fault";
    }
}
