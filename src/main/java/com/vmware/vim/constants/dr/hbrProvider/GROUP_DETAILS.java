package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:DrHbrProviderGroupDetails</code> in a Data Object Model. This class allows applications to be written that
 * are independent of the exact structure of the parameters.
 *
 */
public final class GROUP_DETAILS {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:DrHbrProviderGroupDetails";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "DrHbrProviderGroupDetails";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to the UUID of the protected HMS instance.
    */
   public final String PROTECTED_HMS_UUID;
   /**
    * Refer to the UUID of the recovery HMS instance.
    */
   public final String RECOVERY_HMS_UUID;
   /**
    * Refer to the VMs associated with this group.
    */
   public final GROUP_DETAILS_ASSOCIATED_VM_INFO ASSOCIATED_VM_;
   /**
    * Refer to the VMs associated with this group.
    */
   public final String ASSOCIATED_VM_LENGTH_;
   /**
    * Refer to the VMs associated with this group.
    */
   public final String ASSOCIATED_VM_LENGTH_PC;
   /**
    * Refer to the VMs associated with this group.
    */
   public final String ASSOCIATED_VM;
   /**
    * Refer to the replication warnings.
    */
   public final String REPLICATION_WARNINGS;
   /**
    * Refer to the replication errors.
    */
   public final String REPLICATION_ERRORS;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public GROUP_DETAILS(final String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      PROTECTED_HMS_UUID = prefix + ".protectedHmsUuid";
      RECOVERY_HMS_UUID = prefix + ".recoveryHmsUuid";
      // The plain path, both length paths and the nested helper all start from the same
      // ".associatedVm" segment, so renaming the property means changing all four together.
      ASSOCIATED_VM = prefix + ".associatedVm";
      // Two spellings of the length path are produced; with prefix "g" they are
      // "g.associatedVm._length" and "g.associatedVm.length".
      ASSOCIATED_VM_LENGTH_ = prefix + ".associatedVm._length";
      ASSOCIATED_VM_LENGTH_PC = prefix + ".associatedVm.length";
      // The helper extends the path one level without any element index, so prefix "g" gives
      // ASSOCIATED_VM_.KEY equal to "g.associatedVm.key".
      ASSOCIATED_VM_ = new GROUP_DETAILS_ASSOCIATED_VM_INFO(prefix + ".associatedVm");
      REPLICATION_WARNINGS = prefix + ".replicationWarnings";
      REPLICATION_ERRORS = prefix + ".replicationErrors";
   }
}
