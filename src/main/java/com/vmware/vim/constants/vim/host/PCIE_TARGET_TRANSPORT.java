package com.vmware.vim.constants.vim.host;

/**
 *  The HostPcieTargetTransport data object type represents the addressing information
 *  for a PCI Express (PCIe) target transport.
 *  
 */
public final class PCIE_TARGET_TRANSPORT
{
   public final String DYNAMIC_TYPE;
   public static final String TYPE_ = "HostPcieTargetTransport";
   public static final String NS_TYPE_ = "vim25:HostPcieTargetTransport";

   /**
    * Base "t" gives DYNAMIC_TYPE "t.dynamicType"; no other paths exist.
    */
   public PCIE_TARGET_TRANSPORT(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
   }
}
