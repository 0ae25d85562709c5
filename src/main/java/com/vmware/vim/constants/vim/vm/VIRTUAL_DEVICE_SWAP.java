/*
 * Builds property paths for a device swap record from a prefix, and nests a
 * VIRTUAL_DEVICE_SWAP_DEVICE_SWAP_INFO path object under ".lsiToPvscsi".
 */
package com.vmware.vim.constants.vim.vm;

public final class VIRTUAL_DEVICE_SWAP
{
   public final String DYNAMIC_TYPE;

   public final String LSI_TO_PVSCSI;

   public final VIRTUAL_DEVICE_SWAP_DEVICE_SWAP_INFO LSI_TO_PVSCSI_;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVirtualDeviceSwap";

   public static final String TYPE_ = "VirtualMachineVirtualDeviceSwap";

   public VIRTUAL_DEVICE_SWAP(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      LSI_TO_PVSCSI =prefix+".lsiToPvscsi";
      // Constructed from the same string as LSI_TO_PVSCSI, so both share the
      // "<prefix>.lsiToPvscsi" base.
      LSI_TO_PVSCSI_ =new VIRTUAL_DEVICE_SWAP_DEVICE_SWAP_INFO(prefix+".lsiToPvscsi");
   }
}
