package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:DrHbrProviderGroupSettings</code> in a Data Object Model. This class allows applications to be written that
 * are independent of the exact structure of the parameters.
 *
 */
public final class GROUP_SETTINGS {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:DrHbrProviderGroupSettings";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "DrHbrProviderGroupSettings";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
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
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public GROUP_SETTINGS(final String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ASSOCIATED_VM = prefix + ".associatedVm";
      // Unlike GROUP_DETAILS, no element helper is created here, so only the array path and its
      // two length spellings exist; prefix "s" gives "s.associatedVm._length" and
      // "s.associatedVm.length".
      ASSOCIATED_VM_LENGTH_ = prefix + ".associatedVm._length";
      ASSOCIATED_VM_LENGTH_PC = prefix + ".associatedVm.length";
   }
}
