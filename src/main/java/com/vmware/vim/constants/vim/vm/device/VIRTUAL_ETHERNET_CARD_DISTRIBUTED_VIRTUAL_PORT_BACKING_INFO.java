/*
 * Builds property-path strings for a distributed virtual port backing by appending ".dynamicType"
 * and ".port" to the constructor prefix.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.dvs.PORT_CONNECTION;

public final class VIRTUAL_ETHERNET_CARD_DISTRIBUTED_VIRTUAL_PORT_BACKING_INFO
{

   public static final String TYPE_ = "VirtualEthernetCardDistributedVirtualPortBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCardDistributedVirtualPortBackingInfo";
   public final String DYNAMIC_TYPE;
   public final String PORT;
   public final PORT_CONNECTION PORT_;

   public VIRTUAL_ETHERNET_CARD_DISTRIBUTED_VIRTUAL_PORT_BACKING_INFO(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.PORT = p + ".port";
      // The nested PORT_CONNECTION is given the same p + ".port" string stored in PORT, so its own
      // paths start from there.
      this.PORT_ = new PORT_CONNECTION(p + ".port");
   };

};
