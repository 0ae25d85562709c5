/*
 * Builds property-path strings for a legacy network backing option by appending property names to
 * the constructor prefix. AUTO_DETECT_AVAILABLE_ wraps the same ".autoDetectAvailable" path in a
 * BOOL_OPTION, so with prefix "lo" both start from "lo.autoDetectAvailable".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_ETHERNET_CARD_OPTION_LEGACY_NETWORK_BACKING_OPTION
{

   public static final String TYPE__ = "VirtualEthernetCardLegacyNetworkBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCardLegacyNetworkBackingOption";
   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String AUTO_DETECT_AVAILABLE;
   public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;

   public VIRTUAL_ETHERNET_CARD_OPTION_LEGACY_NETWORK_BACKING_OPTION(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.TYPE = p + ".type";
      this.AUTO_DETECT_AVAILABLE = p + ".autoDetectAvailable";
      this.AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(p + ".autoDetectAvailable");
   };

};
