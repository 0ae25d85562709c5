/*
 * Builds the ".dynamicType" and ".type" property paths from the constructor prefix for a
 * distributed virtual port backing option; the static name is TYPE__ since TYPE is the instance
 * path.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_ETHERNET_CARD_OPTION_DISTRIBUTED_VIRTUAL_PORT_BACKING_OPTION
{

   public static final String TYPE__ = "VirtualEthernetCardDVPortBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCardDVPortBackingOption";
   public final String DYNAMIC_TYPE;
   public final String TYPE;

   public VIRTUAL_ETHERNET_CARD_OPTION_DISTRIBUTED_VIRTUAL_PORT_BACKING_OPTION(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.TYPE = p + ".type";
   };

};
