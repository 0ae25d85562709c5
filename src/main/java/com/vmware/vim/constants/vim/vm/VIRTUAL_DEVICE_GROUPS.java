/*
 * Builds property paths for a virtual device groups record from a prefix. The deviceGroup array
 * gets plain, "._length" and ".length" paths, plus a nested VIRTUAL_DEVICE_GROUPS_DEVICE_GROUP
 * path object.
 */
package com.vmware.vim.constants.vim.vm;

public final class VIRTUAL_DEVICE_GROUPS
{
   public final String DYNAMIC_TYPE;

   public final String DEVICE_GROUP;

   public final String DEVICE_GROUP_LENGTH_;

   public final String DEVICE_GROUP_LENGTH_PC;

   public final VIRTUAL_DEVICE_GROUPS_DEVICE_GROUP DEVICE_GROUP_;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVirtualDeviceGroups";

   public static final String TYPE_ = "VirtualMachineVirtualDeviceGroups";

   public VIRTUAL_DEVICE_GROUPS(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      DEVICE_GROUP =prefix+".deviceGroup";
      DEVICE_GROUP_LENGTH_ =prefix+".deviceGroup._length";
      DEVICE_GROUP_LENGTH_PC =prefix+".deviceGroup.length";
      // Created after the string fields, from the same "<prefix>.deviceGroup" string that
      // DEVICE_GROUP holds.
      DEVICE_GROUP_ =new VIRTUAL_DEVICE_GROUPS_DEVICE_GROUP(prefix+".deviceGroup");
   }
}
