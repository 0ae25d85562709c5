package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestProviderGroupVMs
 */
public final class TEST_PROVIDER_GROUP_VMS
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderGroupVMs";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestProviderGroupVMs";

   /**
    * Every path starts with the prefix and a dot, so an empty prefix leaves a leading dot, as in
    * ".group".
    */
   public final String DYNAMIC_TYPE;
   public final String GROUP;
   public final String VMS;
   public final String VMS_LENGTH_;
   public final String VMS_LENGTH_PC;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_PROVIDER_GROUP_VMS(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP = prefix + ".group";
      VMS = prefix + ".vms";
      // Both length spellings refer to the same vms array.
      VMS_LENGTH_ = prefix + ".vms._length";
      VMS_LENGTH_PC = prefix + ".vms.length";
   }
}
