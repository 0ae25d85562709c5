package com.vmware.vim.constants.dr.eventEx;

final public class PROTECTED_VM_EVENT            /* Constants for type : DrEventExProtectedVmEvent */
{
   public final static String TYPE_ = "DrEventExProtectedVmEvent";
   /**
    * Same name as TYPE_ with the dr0: namespace prefix; change both together.
    */
   public final static String NS_TYPE_ = "dr0:" + "DrEventExProtectedVmEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String GROUP_NAME ;        // Group of the protected VM
   public final String VM_NAME ;           // Protected VM name

   /**
    * Prefix "vm" gives "vm.vmName" and "vm.groupName".
    */
   public PROTECTED_VM_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP_NAME = prefix + ".groupName";
      VM_NAME = prefix + ".vmName";
   }
}
