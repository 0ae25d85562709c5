/*
 * Names the protection group created event type, both bare and with the "dr0:" namespace, and
 * builds dotted property paths for its fields under a caller-supplied prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class PROT_GROUP_CREATED_EVENT            /* Constants for type : DrEventExProtGroupCreatedEvent */
{
   public final static String TYPE_ = "DrEventExProtGroupCreatedEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExProtGroupCreatedEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String GROUP_NAME ;        // Protection group name

   /**
    * With prefix "evt", GROUP_NAME becomes "evt.groupName" and DYNAMIC_TYPE becomes
    * "evt.dynamicType".
    */
   public PROT_GROUP_CREATED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP_NAME = prefix + ".groupName";
   }
}
