/*
 * Holds the type name of the group reconfigure event, plain and "dr0:"-qualified, and per-instance
 * paths to its fields rooted at a given prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class PROT_GROUP_RECONFIG_EVENT            /* Constants for type : DrEventExProtGroupReconfigEvent */
{
   public final static String TYPE_ = "DrEventExProtGroupReconfigEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExProtGroupReconfigEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String GROUP_NAME ;        // Protection group name

   /**
    * A null prefix is concatenated as the text "null", giving paths such as "null.groupName".
    */
   public PROT_GROUP_RECONFIG_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP_NAME = prefix + ".groupName";
   }
}
