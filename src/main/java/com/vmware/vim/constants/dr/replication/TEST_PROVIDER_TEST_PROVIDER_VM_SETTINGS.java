/*
 * Builds dotted property-path strings for a VM settings record from one caller-supplied prefix and
 * stores each in a final field that is set once. Helpers for the file info and the device backing
 * locator get the same extended prefix as their matching string fields. With prefix "s", both
 * FILE_INFO and the helper FILE_INFO_ start from "s.fileInfo".
 */
package com.vmware.vim.constants.dr.replication;

import com.vmware.vim.constants.dr.vimext.DEVICE_INFO;
import com.vmware.vim.constants.dr.vimext.FILE_INFO;

/**
 * MOR: DrReplicationTestProviderTestProviderVmSettings
 */
public final class TEST_PROVIDER_TEST_PROVIDER_VM_SETTINGS
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderTestProviderVmSettings";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestProviderTestProviderVmSettings";

   public final String DYNAMIC_TYPE;
   public final String FILE_INFO;
   public final FILE_INFO FILE_INFO_;
   public final String DEVICE_BACKING_LOCATOR;
   public final String DEVICE_BACKING_LOCATOR_LENGTH_;
   public final String DEVICE_BACKING_LOCATOR_LENGTH_PC;
   public final DEVICE_INFO DEVICE_BACKING_LOCATOR_;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_PROVIDER_TEST_PROVIDER_VM_SETTINGS(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      FILE_INFO = prefix + ".fileInfo";
      FILE_INFO_ = new FILE_INFO(prefix + ".fileInfo");
      DEVICE_BACKING_LOCATOR = prefix + ".deviceBackingLocator";
      // The locator list has two length paths, one ending in "._length" and one in ".length"; with
      // prefix "s" they are "s.deviceBackingLocator._length" and "s.deviceBackingLocator.length".
      DEVICE_BACKING_LOCATOR_LENGTH_ = prefix + ".deviceBackingLocator._length";
      DEVICE_BACKING_LOCATOR_LENGTH_PC = prefix + ".deviceBackingLocator.length";
      DEVICE_BACKING_LOCATOR_ = new DEVICE_INFO(prefix + ".deviceBackingLocator");
   }
}
