/*
 * Builds the ".dynamicType" and ".type" property paths from the constructor prefix for an opaque
 * network backing option; with prefix "x", TYPE is "x.type".
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_ETHERNET_CARD_OPTION_OPAQUE_NETWORK_BACKING_OPTION
{

   public static final String TYPE__ = "VirtualEthernetCardOpaqueNetworkBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCardOpaqueNetworkBackingOption";
   public final String DYNAMIC_TYPE;
   public final String TYPE;

   public VIRTUAL_ETHERNET_CARD_OPTION_OPAQUE_NETWORK_BACKING_OPTION(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.TYPE = p + ".type";
   };

};
