package com.vmware.vim.constants.dr.eventEx;

/**
 * Paths name the group and the VM as two separate properties under one prefix.
 */
final public class PROT_VM_CREATED_EVENT            /* Constants for type : DrEventExProtVmCreatedEvent */
{
   public final static String TYPE_ = "DrEventExProtVmCreatedEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExProtVmCreatedEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String GROUP_NAME ;        // Group which the target VM is protected by
   public final String VM_NAME ;           // VM name

   /**
    * Prefix "c" yields "c.vmName".
    */
   public PROT_VM_CREATED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP_NAME = prefix + ".groupName";
      VM_NAME = prefix + ".vmName";
   }
}
