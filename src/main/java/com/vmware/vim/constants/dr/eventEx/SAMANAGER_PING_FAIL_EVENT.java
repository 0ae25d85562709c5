package com.vmware.vim.constants.dr.eventEx;

final public class SAMANAGER_PING_FAIL_EVENT            /* Constants for type : DrEventExSAManagerPingFailEvent */
{
   public final static String TYPE_ = "DrEventExSAManagerPingFailEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSAManagerPingFailEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String ARRAY_MANAGER ;     // Storage array manager
   public final String NAME ;              // Storage array manager name
   /**
    * Among the array manager events, only this one adds a fault path.
    */
   public final String FAULT ;             // Error description

   /**
    * Prefix "m" gives "m.arrayManager", "m.name" and "m.fault".
    */
   public SAMANAGER_PING_FAIL_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ARRAY_MANAGER = prefix + ".arrayManager";
      NAME = prefix + ".name";
      FAULT = prefix + ".fault";
   }
}
