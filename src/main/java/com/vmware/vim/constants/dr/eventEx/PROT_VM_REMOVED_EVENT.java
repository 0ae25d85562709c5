package com.vmware.vim.constants.dr.eventEx;

/**
 * Fixed path strings per prefix; the fields cannot change after construction.
 */
final public class PROT_VM_REMOVED_EVENT            /* Constants for type : DrEventExProtVmRemovedEvent */
{
   public final static String TYPE_ = "DrEventExProtVmRemovedEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExProtVmRemovedEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String GROUP_NAME ;        // Group which the target VM is protected by
   public final String VM_NAME ;           // VM name

   /**
    * Prefix "d" yields "d.vmName"; a null prefix yields "null.vmName".
    */
   public PROT_VM_REMOVED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP_NAME = prefix + ".groupName";
      VM_NAME = prefix + ".vmName";
   }
}
