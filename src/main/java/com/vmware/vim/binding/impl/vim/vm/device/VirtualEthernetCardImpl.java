package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;

/**
 * The implementation names under which the agent manager creates a network card's backings;
 * fields and accessors are the binding classes'.
 */
public class VirtualEthernetCardImpl extends VirtualEthernetCard {
   private static final long serialVersionUID = 1L;

   public static class NetworkBackingInfoImpl extends VirtualEthernetCard.NetworkBackingInfo {
      private static final long serialVersionUID = 1L;
   }

   public static class DistributedVirtualPortBackingInfoImpl
         extends VirtualEthernetCard.DistributedVirtualPortBackingInfo {
      private static final long serialVersionUID = 1L;
   }
}
