/*
 * Builds property paths for a vendor device group entry. It repeats the paths of
 * VIRTUAL_DEVICE_GROUPS_DEVICE_GROUP and adds deviceGroupName, all derived from one prefix.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_DEVICE_GROUPS_VENDOR_DEVICE_GROUP
{
   public final String DYNAMIC_TYPE;

   public final String GROUP_INSTANCE_KEY;

   public final String DEVICE_INFO;

   public final DESCRIPTION DEVICE_INFO_;

   public final String DEVICE_GROUP_NAME;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVirtualDeviceGroupsVendorDeviceGroup";

   public static final String TYPE_ = "VirtualMachineVirtualDeviceGroupsVendorDeviceGroup";

   public VIRTUAL_DEVICE_GROUPS_VENDOR_DEVICE_GROUP(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      GROUP_INSTANCE_KEY =prefix+".groupInstanceKey";
      DEVICE_INFO =prefix+".deviceInfo";
      DEVICE_INFO_ =new DESCRIPTION(prefix+".deviceInfo");
      // Assigned after the nested DESCRIPTION object. The order of these assignments changes no
      // value, since each uses only prefix.
      DEVICE_GROUP_NAME =prefix+".deviceGroupName";
   }
}
