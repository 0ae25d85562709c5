package com.vmware.vim.constants.dr.eventEx;

/**
 * Each instance holds fixed path strings under one prefix.
 */
final public class PRODUCTION_VM_INVALID_EVENT            /* Constants for type : DrEventExProductionVmInvalidEvent */
{
   public final static String TYPE_ = "DrEventExProductionVmInvalidEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExProductionVmInvalidEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String GROUP_NAME ;        // Group the event refers to
   public final String VM_NAME ;           // Production VM name

   /**
    * Prefix "e" gives "e.groupName"; a null prefix gives "null.groupName".
    */
   public PRODUCTION_VM_INVALID_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP_NAME = prefix + ".groupName";
      VM_NAME = prefix + ".vmName";
   }
}
