package com.vmware.vim.constants.dr.eventEx;

/**
 * Same six paths as SAPAIR_DISABLED_EVENT; only TYPE_ and NS_TYPE_ differ.
 */
final public class SAPAIR_ENABLED_EVENT            /* Constants for type : DrEventExSAPairEnabledEvent */
{
   public final static String TYPE_ = "DrEventExSAPairEnabledEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSAPairEnabledEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String ARRAY_MANAGER ;     // Storage array manager
   public final String ARRAY_MANAGER_NAME ; // Storage array manager name
   public final String ARRAY_PAIR ;        // Storage array pair
   public final String LOCAL_ARRAY_NAME ;  // Local array name
   public final String REMOTE_ARRAY_NAME ; // Remote array name

   /**
    * Prefix "en" gives "en.arrayManagerName" and "en.localArrayName"; the fields are fixed once
    * set.
    */
   public SAPAIR_ENABLED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ARRAY_MANAGER = prefix + ".arrayManager";
      ARRAY_MANAGER_NAME = prefix + ".arrayManagerName";
      ARRAY_PAIR = prefix + ".arrayPair";
      LOCAL_ARRAY_NAME = prefix + ".localArrayName";
      REMOTE_ARRAY_NAME = prefix + ".remoteArrayName";
   }
}
