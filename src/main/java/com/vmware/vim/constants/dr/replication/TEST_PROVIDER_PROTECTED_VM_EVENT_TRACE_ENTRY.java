package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestProviderProtectedVmEventTraceEntry
 */
public final class TEST_PROVIDER_PROTECTED_VM_EVENT_TRACE_ENTRY
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderProtectedVmEventTraceEntry";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE__ = "DrReplicationTestProviderProtectedVmEventTraceEntry";

   public final String DYNAMIC_TYPE;
   public final String ID;
   public final String GROUP_MO_ID;
   public final String DR_VM_IDENTITY;
   /**
    * This instance field holds the path to the "type" property. The type-name constant on this
    * class is therefore spelled TYPE__, not TYPE_.
    */
   public final String TYPE;
   public final String IS_PROTECTED_SITE;
   public final String STATE;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_PROVIDER_PROTECTED_VM_EVENT_TRACE_ENTRY(String prefix)
   {
      // With prefix "e" the paths read "e.id", "e.groupMoId" and so on. No nested helper objects
      // are built.
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ID = prefix + ".id";
      GROUP_MO_ID = prefix + ".groupMoId";
      DR_VM_IDENTITY = prefix + ".drVmIdentity";
      TYPE = prefix + ".type";
      IS_PROTECTED_SITE = prefix + ".isProtectedSite";
      STATE = prefix + ".state";
   }
}
