package com.vmware.vim.constants.dr.eventEx;

/**
 * Same paths as the array manager ping failure event, minus the fault path.
 */
final public class SAMANAGER_PING_OK_EVENT            /* Constants for type : DrEventExSAManagerPingOkEvent */
{
   public final static String TYPE_ = "DrEventExSAManagerPingOkEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSAManagerPingOkEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String ARRAY_MANAGER ;     // Storage array manager
   public final String NAME ;              // Storage array manager name

   /**
    * Prefix "ok" gives "ok.arrayManager" and "ok.name".
    */
   public SAMANAGER_PING_OK_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ARRAY_MANAGER = prefix + ".arrayManager";
      NAME = prefix + ".name";
   }
}
