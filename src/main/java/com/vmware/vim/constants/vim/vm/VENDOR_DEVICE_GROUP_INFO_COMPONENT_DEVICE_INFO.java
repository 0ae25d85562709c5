/*
 * Builds property paths for one component device entry under a prefix, and nests a VIRTUAL_DEVICE
 * path object beneath ".device".
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE;

public final class VENDOR_DEVICE_GROUP_INFO_COMPONENT_DEVICE_INFO
{
   public final String DYNAMIC_TYPE;

   public final String TYPE;

   public final String VENDOR_NAME;

   public final String DEVICE_NAME;

   public final String IS_CONFIGURABLE;

   public final String DEVICE;

   public final VIRTUAL_DEVICE DEVICE_;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVendorDeviceGroupInfoComponentDeviceInfo";

   /**
    * Named with two underscores because the instance field TYPE already holds the ".type" path. It
    * carries the bare type name that the other classes keep in TYPE_.
    */
   public static final String TYPE__ = "VirtualMachineVendorDeviceGroupInfoComponentDeviceInfo";

   public VENDOR_DEVICE_GROUP_INFO_COMPONENT_DEVICE_INFO(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      TYPE =prefix+".type";
      VENDOR_NAME =prefix+".vendorName";
      DEVICE_NAME =prefix+".deviceName";
      IS_CONFIGURABLE =prefix+".isConfigurable";
      DEVICE =prefix+".device";
      DEVICE_ =new VIRTUAL_DEVICE(prefix+".device");
   }
}
