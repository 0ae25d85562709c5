package com.vmware.vim.constants.dr.eventEx;

/**
 * Same three paths as the other protected VM events; only the type names differ.
 */
final public class PROT_VM_RECONFIG_PROT_EVENT            /* Constants for type : DrEventExProtVmReconfigProtEvent */
{
   public final static String TYPE_ = "DrEventExProtVmReconfigProtEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExProtVmReconfigProtEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String GROUP_NAME ;        // Group which the target VM is protected by
   public final String VM_NAME ;           // VM name

   /**
    * Prefix "x" gives "x.groupName" and "x.vmName".
    */
   public PROT_VM_RECONFIG_PROT_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP_NAME = prefix + ".groupName";
      VM_NAME = prefix + ".vmName";
   }
}
