package com.vmware.vim.constants.vim.host;

/**
 * Holds only the type names. With no instance fields, an instance of this class carries no paths.
 */
public final class INTERNAL_TPM20MANAGER {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostInternalTpm20Manager";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   
}
