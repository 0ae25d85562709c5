/*
 * Static names identify the event type, and NS_TYPE_ adds the "dr0:" namespace; each instance
 * joins its prefix to field names to form property paths.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class PROT_GROUP_REMOVED_EVENT            /* Constants for type : DrEventExProtGroupRemovedEvent */
{
   public final static String TYPE_ = "DrEventExProtGroupRemovedEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExProtGroupRemovedEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String GROUP_NAME ;        // Protection group name

   /**
    * Prefixes nest: "a.b" gives DYNAMIC_TYPE "a.b.dynamicType" and GROUP_NAME "a.b.groupName".
    */
   public PROT_GROUP_REMOVED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP_NAME = prefix + ".groupName";
   }
}
