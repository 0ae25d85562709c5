/*
 * Builds four dotted property paths for a device swap info record from a prefix, with no nested
 * objects.
 */
package com.vmware.vim.constants.vim.vm;

public final class VIRTUAL_DEVICE_SWAP_DEVICE_SWAP_INFO
{
   public final String DYNAMIC_TYPE;

   public final String ENABLED;

   public final String APPLICABLE;

   public final String STATUS;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVirtualDeviceSwapDeviceSwapInfo";

   public static final String TYPE_ = "VirtualMachineVirtualDeviceSwapDeviceSwapInfo";

   /**
    * VIRTUAL_DEVICE_SWAP passes "<prefix>.lsiToPvscsi" here. So for its prefix "s", STATUS becomes
    * "s.lsiToPvscsi.status".
    */
   public VIRTUAL_DEVICE_SWAP_DEVICE_SWAP_INFO(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      ENABLED =prefix+".enabled";
      APPLICABLE =prefix+".applicable";
      STATUS =prefix+".status";
   }
}
