package com.vmware.vim.constants.vim.profile.host;

/** 
*  Type name constants for the HostSpecificationManager managed object type.
*/
public final class HOST_SPECIFICATION_MANAGER {
   /**
    * Only the type names are defined here, with no property paths.
    */
   public static final String NS_TYPE_ = "vim25:HostSpecificationManager";
   public static final String TYPE_ = "HostSpecificationManager";

}
