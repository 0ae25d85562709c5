package com.vmware.vim.constants.dr.eventEx;

/**
 * Carries only the dynamic type and group name paths, with no VM name.
 */
final public class PROTECTION_GROUP_EVENT            /* Constants for type : DrEventExProtectionGroupEvent */
{
   public final static String TYPE_ = "DrEventExProtectionGroupEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExProtectionGroupEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String GROUP_NAME ;        // The protection group the event refers to

   /**
    * Prefix "g" yields "g.groupName".
    */
   public PROTECTION_GROUP_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP_NAME = prefix + ".groupName";
   }
}
