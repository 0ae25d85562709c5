package com.vmware.vim.constants.dr.eventEx;

final public class SAMANAGER_REMOVED_EVENT            /* Constants for type : DrEventExSAManagerRemovedEvent */
{
   public final static String TYPE_ = "DrEventExSAManagerRemovedEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSAManagerRemovedEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String ARRAY_MANAGER ;     // Storage array manager
   /**
    * Path is "name" here, while the array pair events use "arrayManagerName".
    */
   public final String NAME ;              // Storage array manager name

   /**
    * Prefix "rm" gives "rm.arrayManager" and "rm.name".
    */
   public SAMANAGER_REMOVED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ARRAY_MANAGER = prefix + ".arrayManager";
      NAME = prefix + ".name";
   }
}
