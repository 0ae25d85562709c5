package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestProviderProtectionGroupEventTraceEntry
 */
public final class TEST_PROVIDER_PROTECTION_GROUP_EVENT_TRACE_ENTRY
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderProtectionGroupEventTraceEntry";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE__ = "DrReplicationTestProviderProtectionGroupEventTraceEntry";

   public final String DYNAMIC_TYPE;
   public final String ID;
   /**
    * TYPE is an instance path here, and the type-name constant is spelled TYPE__ rather than
    * TYPE_.
    */
   public final String TYPE;
   public final String STATE;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_PROVIDER_PROTECTION_GROUP_EVENT_TRACE_ENTRY(String prefix)
   {
      // Each path is the prefix, a dot and the member name, for example "t.state".
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ID = prefix + ".id";
      TYPE = prefix + ".type";
      STATE = prefix + ".state";
   }
}
