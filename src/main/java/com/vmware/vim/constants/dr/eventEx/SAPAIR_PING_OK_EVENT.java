package com.vmware.vim.constants.dr.eventEx;

/**
 * Same paths as SAPAIR_PING_FAIL_EVENT without the fault path.
 */
final public class SAPAIR_PING_OK_EVENT            /* Constants for type : DrEventExSAPairPingOkEvent */
{
   public final static String TYPE_ = "DrEventExSAPairPingOkEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSAPairPingOkEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String ARRAY_PAIR ;        // Storage array pair
   public final String LOCAL_ARRAY_NAME ;  // Local array name
   public final String REMOTE_ARRAY_NAME ; // Remote array name

   /**
    * Prefix "ok" gives "ok.arrayPair", "ok.localArrayName" and "ok.remoteArrayName".
    */
   public SAPAIR_PING_OK_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ARRAY_PAIR = prefix + ".arrayPair";
      LOCAL_ARRAY_NAME = prefix + ".localArrayName";
      REMOTE_ARRAY_NAME = prefix + ".remoteArrayName";
   }
}
