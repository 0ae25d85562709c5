/*
 * Builds the dotted property paths of a VnicPortArgument under a prefix given to the constructor,
 * and nests a PORT_CONNECTION rooted at the same ".port" path.
 */
package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.PORT_CONNECTION;

public final class VNIC_PORT_ARGUMENT
{
   public static final String NS_TYPE_ = "vim25:VnicPortArgument";
   public static final String TYPE_ = "VnicPortArgument";
   public final String DYNAMIC_TYPE;
   public final String VNIC;
   public final String PORT;
   public final PORT_CONNECTION PORT_;

   public VNIC_PORT_ARGUMENT(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      VNIC = prefix + ".vnic";
      PORT = prefix + ".port";
      // PORT_ gets exactly the string that PORT holds, so with prefix "arg" both are based on
      // "arg.port".
      PORT_ = new PORT_CONNECTION(prefix + ".port");
   }
}
