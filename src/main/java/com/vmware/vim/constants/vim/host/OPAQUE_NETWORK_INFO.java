/*
 * Builds the dotted property-path strings for a HostOpaqueNetworkInfo value rooted at a
 * caller-supplied prefix. The constructor appends each property name to base. For the capability
 * and extraConfig properties it also builds nested path objects from the same prefix, so their own
 * fields extend these paths one level deeper.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.OPAQUE_NETWORK_CAPABILITY;
import com.vmware.vim.constants.vim.option.OPTION_VALUE;

/**
 *  Description of configuration state for opaque networks.
 *  
 */
public final class OPAQUE_NETWORK_INFO
{
   public final String DYNAMIC_TYPE;
   public final String OPAQUE_NETWORK_ID;
   public final String OPAQUE_NETWORK_NAME;
   public final String OPAQUE_NETWORK_TYPE;
   public final String PNIC_ZONE;
   public final String PNIC_ZONE_LENGTH_;
   public final String PNIC_ZONE_LENGTH_PC;
   public final String CAPABILITY;
   public final OPAQUE_NETWORK_CAPABILITY CAPABILITY_;
   public final String EXTRA_CONFIG;
   public final String EXTRA_CONFIG_LENGTH_;
   public final String EXTRA_CONFIG_LENGTH_PC;
   public final OPTION_VALUE EXTRA_CONFIG_;
   public static final String TYPE_ = "HostOpaqueNetworkInfo";
   public static final String NS_TYPE_ = "vim25:HostOpaqueNetworkInfo";

   public OPAQUE_NETWORK_INFO(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      OPAQUE_NETWORK_ID = base + ".opaqueNetworkId";
      OPAQUE_NETWORK_NAME = base + ".opaqueNetworkName";
      OPAQUE_NETWORK_TYPE = base + ".opaqueNetworkType";
      PNIC_ZONE = base + ".pnicZone";
      // Each array property gets two length paths: this one appends "._length" and the next
      // appends ".length". With base "net" they give "net.pnicZone._length" and
      // "net.pnicZone.length".
      PNIC_ZONE_LENGTH_ = base + ".pnicZone._length";
      PNIC_ZONE_LENGTH_PC = base + ".pnicZone.length";
      CAPABILITY = base + ".capability";
      // CAPABILITY and CAPABILITY_ share the prefix base + ".capability". The string names the
      // property itself, while the nested object supplies paths beneath it.
      CAPABILITY_ = new OPAQUE_NETWORK_CAPABILITY(base + ".capability");
      EXTRA_CONFIG = base + ".extraConfig";
      EXTRA_CONFIG_LENGTH_ = base + ".extraConfig._length";
      EXTRA_CONFIG_LENGTH_PC = base + ".extraConfig.length";
      EXTRA_CONFIG_ = new OPTION_VALUE(base + ".extraConfig");
   }
}
