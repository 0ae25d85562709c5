/*
 * Names the replication provider event type, plain and with the "dr0:" namespace, and builds
 * per-instance paths for its dynamic type and provider name fields.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class REPLICATION_PROVIDER_EVENT            /* Constants for type : DrEventExReplicationProviderEvent */
{
   public final static String TYPE_ = "DrEventExReplicationProviderEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExReplicationProviderEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String PROVIDER_NAME ;     // The replication provider name

   /**
    * With prefix "r", PROVIDER_NAME becomes "r.providerName" and DYNAMIC_TYPE becomes
    * "r.dynamicType".
    */
   public REPLICATION_PROVIDER_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      PROVIDER_NAME = prefix + ".providerName";
   }
}
