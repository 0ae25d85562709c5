/*
 * Builds dotted property paths for a vendor device-group info record from a prefix. Each
 * array-valued property gets three entries: the plain path, a "._length" path and a ".length"
 * path. The componentDeviceInfo property also gets a nested path object, so element properties can
 * be addressed under the same segment.
 */
package com.vmware.vim.constants.vim.vm;

public final class VENDOR_DEVICE_GROUP_INFO
{
   public final String DYNAMIC_TYPE;

   public final String NAME;

   public final String CONFIGURATION_TAG;

   public final String CONFIGURATION_TAG_LENGTH_;

   public final String CONFIGURATION_TAG_LENGTH_PC;

   public final String DEVICE_GROUP_NAME;

   public final String DEVICE_GROUP_DESCRIPTION;

   public final String COMPONENT_DEVICE_INFO;

   public final String COMPONENT_DEVICE_INFO_LENGTH_;

   public final String COMPONENT_DEVICE_INFO_LENGTH_PC;

   public final VENDOR_DEVICE_GROUP_INFO_COMPONENT_DEVICE_INFO COMPONENT_DEVICE_INFO_;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVendorDeviceGroupInfo";

   public static final String TYPE_ = "VirtualMachineVendorDeviceGroupInfo";

   public VENDOR_DEVICE_GROUP_INFO(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      NAME =prefix+".name";
      CONFIGURATION_TAG =prefix+".configurationTag";
      // For prefix "g", this gives "g.configurationTag._length", while the next line gives
      // "g.configurationTag.length". Both are kept as separate constants.
      CONFIGURATION_TAG_LENGTH_ =prefix+".configurationTag._length";
      CONFIGURATION_TAG_LENGTH_PC =prefix+".configurationTag.length";
      DEVICE_GROUP_NAME =prefix+".deviceGroupName";
      DEVICE_GROUP_DESCRIPTION =prefix+".deviceGroupDescription";
      COMPONENT_DEVICE_INFO =prefix+".componentDeviceInfo";
      COMPONENT_DEVICE_INFO_LENGTH_ =prefix+".componentDeviceInfo._length";
      COMPONENT_DEVICE_INFO_LENGTH_PC =prefix+".componentDeviceInfo.length";
      // The nested object receives the same string as COMPONENT_DEVICE_INFO, which is
      // "g.componentDeviceInfo" for prefix "g".
      COMPONENT_DEVICE_INFO_ =new VENDOR_DEVICE_GROUP_INFO_COMPONENT_DEVICE_INFO(prefix+".componentDeviceInfo");
   }
}
