package com.vmware.vim.constants.dr.eventEx;

/**
 * Unlike the pair enable and disable events, no array manager paths, but a fault path.
 */
final public class SAPAIR_PING_FAIL_EVENT            /* Constants for type : DrEventExSAPairPingFailEvent */
{
   public final static String TYPE_ = "DrEventExSAPairPingFailEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSAPairPingFailEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String ARRAY_PAIR ;        // Storage array pair
   public final String LOCAL_ARRAY_NAME ;  // Local array name
   public final String REMOTE_ARRAY_NAME ; // Remote array name
   public final String FAULT ;             // Error description

   /**
    * Prefix "pp" gives "pp.arrayPair", "pp.localArrayName" and "pp.fault".
    */
   public SAPAIR_PING_FAIL_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ARRAY_PAIR = prefix + ".arrayPair";
      LOCAL_ARRAY_NAME = prefix + ".localArrayName";
      REMOTE_ARRAY_NAME = prefix + ".remoteArrayName";
      FAULT = prefix + ".fault";
   }
}
