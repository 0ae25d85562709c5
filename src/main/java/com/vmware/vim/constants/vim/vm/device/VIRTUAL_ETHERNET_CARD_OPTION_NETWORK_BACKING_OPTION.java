/*
 * Builds property-path strings for a network backing option from the constructor prefix, with
 * TYPE__ as the static type name because TYPE is the ".type" path. The ".autoDetectAvailable" path
 * is kept both as a string and as the prefix of a BOOL_OPTION.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_ETHERNET_CARD_OPTION_NETWORK_BACKING_OPTION
{

   public static final String TYPE__ = "VirtualEthernetCardNetworkBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCardNetworkBackingOption";
   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String AUTO_DETECT_AVAILABLE;
   public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;

   public VIRTUAL_ETHERNET_CARD_OPTION_NETWORK_BACKING_OPTION(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.TYPE = p + ".type";
      this.AUTO_DETECT_AVAILABLE = p + ".autoDetectAvailable";
      this.AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(p + ".autoDetectAvailable");
   };

};
