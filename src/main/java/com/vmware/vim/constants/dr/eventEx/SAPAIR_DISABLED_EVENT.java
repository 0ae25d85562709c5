package com.vmware.vim.constants.dr.eventEx;

final public class SAPAIR_DISABLED_EVENT            /* Constants for type : DrEventExSAPairDisabledEvent */
{
   public final static String TYPE_ = "DrEventExSAPairDisabledEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSAPairDisabledEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String ARRAY_MANAGER ;     // Storage array manager
   /**
    * Manager name path is "arrayManagerName", unlike "name" in the array manager events.
    */
   public final String ARRAY_MANAGER_NAME ; // Storage array manager name
   public final String ARRAY_PAIR ;        // Storage array pair
   public final String LOCAL_ARRAY_NAME ;  // Local array name
   public final String REMOTE_ARRAY_NAME ; // Remote array name

   /**
    * Prefix "p" yields six paths, such as "p.arrayPair" and "p.remoteArrayName"; a null prefix
    * yields "null.arrayPair".
    */
   public SAPAIR_DISABLED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ARRAY_MANAGER = prefix + ".arrayManager";
      ARRAY_MANAGER_NAME = prefix + ".arrayManagerName";
      ARRAY_PAIR = prefix + ".arrayPair";
      LOCAL_ARRAY_NAME = prefix + ".localArrayName";
      REMOTE_ARRAY_NAME = prefix + ".remoteArrayName";
   }
}
