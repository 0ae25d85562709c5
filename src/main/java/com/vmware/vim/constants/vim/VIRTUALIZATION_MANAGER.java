package com.vmware.vim.constants.vim;

/**
 * Class to define VirtualizationManager's property keys.<br>
 */
public final class VIRTUALIZATION_MANAGER {

   /**
    * Only the type names are defined here, and no property keys are declared for this type.
    */
   public static final String NS_TYPE_ = "vim25:VirtualizationManager";
   public static final String TYPE_ = "VirtualizationManager";
}
