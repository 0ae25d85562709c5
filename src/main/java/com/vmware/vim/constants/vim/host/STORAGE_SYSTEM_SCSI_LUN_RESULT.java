/*
 * Builds the paths of a HostStorageSystemScsiLunResult under a prefix. With prefix "r", KEY is
 * "r.key" and FAULT is "r.fault", the same shape as the disk locator and VMFS result classes.
 */
package com.vmware.vim.constants.vim.host;

public final class STORAGE_SYSTEM_SCSI_LUN_RESULT {
   final public static String NS_TYPE_ =
      "vim25:HostStorageSystemScsiLunResult";

   final public static String TYPE_ =
      "HostStorageSystemScsiLunResult";

   public final String DYNAMIC_TYPE;

   public final String KEY;

   public final String FAULT;


   public STORAGE_SYSTEM_SCSI_LUN_RESULT (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      FAULT = prefix + ".fault";
    }
}
