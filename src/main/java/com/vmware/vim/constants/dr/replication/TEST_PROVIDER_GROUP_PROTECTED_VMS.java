package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestProviderGroupProtectedVMs
 */
public final class TEST_PROVIDER_GROUP_PROTECTED_VMS
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderGroupProtectedVMs";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestProviderGroupProtectedVMs";

   /**
    * Paths are fixed at construction time. A null prefix becomes the text "null" through string
    * concatenation.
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
   public TEST_PROVIDER_GROUP_PROTECTED_VMS(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP = prefix + ".group";
      VMS = prefix + ".vms";
      // Prefix "g" yields "g.vms._length" here and "g.vms.length" on the next line.
      VMS_LENGTH_ = prefix + ".vms._length";
      VMS_LENGTH_PC = prefix + ".vms.length";
   }
}
