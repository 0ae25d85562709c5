/*
 * Produces the dotted paths of the three members of a HostStorageSystemDiskLocatorLedResult
 * (dynamicType, key and fault), each added to the prefix given to the constructor. Fault stays a
 * plain string with no nested path object.
 */
package com.vmware.vim.constants.vim.host;

public final class STORAGE_SYSTEM_DISK_LOCATOR_LED_RESULT {
   final public static String NS_TYPE_ =
      "vim25:HostStorageSystemDiskLocatorLedResult";

   final public static String TYPE_ =
      "HostStorageSystemDiskLocatorLedResult";

   public final String DYNAMIC_TYPE;

   public final String KEY;

   public final String FAULT;


   public STORAGE_SYSTEM_DISK_LOCATOR_LED_RESULT (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      FAULT = prefix + ".fault";
    }
}
