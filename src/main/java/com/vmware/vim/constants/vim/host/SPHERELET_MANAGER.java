package com.vmware.vim.constants.vim.host;

/**
* Type name constants for the <code>HostSphereletManager</code> managed object.
*/
public final
class SPHERELET_MANAGER
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSphereletManager";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostSphereletManager";

}
