/*
 * Names the property paths of a HostStorageSystem at the top level. Unlike the classes that take a
 * prefix, every field here is static and needs no instance. Each path string for a structured
 * member is paired with a nested path object whose constructor receives that same root name, and
 * these objects are created once, when the class initializes. For example,
 * STORAGE_DEVICE_INFO_.SCSI_LUN_LENGTH_ is "storageDeviceInfo.scsiLun._length", following the
 * concatenation in STORAGE_DEVICE_INFO.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

public final class STORAGE_SYSTEM {
   final public static String NS_TYPE_ =
      "vim25:HostStorageSystem";

   final public static String TYPE_ =
      "HostStorageSystem";

   public final static String SYSTEM_FILE =
      "systemFile";

   public final static String SYSTEM_FILE_LENGTH_ =
      "systemFile._length";

   public final static String SYSTEM_FILE_LENGTH_PC =
      "systemFile.length";

   public final static String FILE_SYSTEM_VOLUME_INFO =
      "fileSystemVolumeInfo";

   public final static FILE_SYSTEM_VOLUME_INFO FILE_SYSTEM_VOLUME_INFO_ =
      new FILE_SYSTEM_VOLUME_INFO("fileSystemVolumeInfo");

   public final static String STORAGE_DEVICE_INFO =
      "storageDeviceInfo";

   public final static STORAGE_DEVICE_INFO STORAGE_DEVICE_INFO_ =
      new STORAGE_DEVICE_INFO("storageDeviceInfo");

   public final static String VALUE =
      "value";

   /**
    * VALUE_LENGTH_ and VALUE_LENGTH_PC give the length of the value member in two spellings, one
    * ending in "._length" and one in ".length", with no prefix before "value".
    */
   public final static String VALUE_LENGTH_ =
      "value._length";
   public final static String VALUE_LENGTH_PC =
      "value.length";
   public final static CUSTOM_FIELDS_MANAGER_VALUE VALUE_ =
      new CUSTOM_FIELDS_MANAGER_VALUE("value");

   public final static String MULTIPATH_STATE_INFO =
      "multipathStateInfo";

   public final static MULTIPATH_STATE_INFO MULTIPATH_STATE_INFO_ =
      new MULTIPATH_STATE_INFO("multipathStateInfo");

   public final static String AVAILABLE_FIELD =
      "availableField";

   public final static String AVAILABLE_FIELD_LENGTH_ =
      "availableField._length";
   public final static String AVAILABLE_FIELD_LENGTH_PC =
      "availableField.length";
   public final static CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ =
      new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");
}
