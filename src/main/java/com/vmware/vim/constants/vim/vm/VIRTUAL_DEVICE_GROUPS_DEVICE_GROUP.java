/*
 * Builds property paths for one device group entry from a prefix, and nests a DESCRIPTION path
 * object under ".deviceInfo".
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_DEVICE_GROUPS_DEVICE_GROUP
{
   public final String DYNAMIC_TYPE;

   public final String GROUP_INSTANCE_KEY;

   public final String DEVICE_INFO;

   public final DESCRIPTION DEVICE_INFO_;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVirtualDeviceGroupsDeviceGroup";

   public static final String TYPE_ = "VirtualMachineVirtualDeviceGroupsDeviceGroup";

   public VIRTUAL_DEVICE_GROUPS_DEVICE_GROUP(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      GROUP_INSTANCE_KEY =prefix+".groupInstanceKey";
      DEVICE_INFO =prefix+".deviceInfo";
      // For prefix "d", DEVICE_INFO is "d.deviceInfo", and this object is constructed from that
      // same string.
      DEVICE_INFO_ =new DESCRIPTION(prefix+".deviceInfo");
   }
}
