/*
 * Builds dotted paths for dynamicType, array, datastore and rdm under a prefix, and gives
 * datastore and rdm "._length" and ".length" forms. It nests a DATASTORE_RECOVERY_SPEC over the
 * datastore path and an RDM_RECOVERY_SPEC over the rdm path. For prefix "g",
 * DATASTORE_.PROTECTED_URL is "g.datastore.protectedUrl".
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class GROUP_RECOVERY_DETAILS {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderGroupRecoveryDetails";
   public static final String TYPE_ = "DrStorageProviderGroupRecoveryDetails";
   public final String DYNAMIC_TYPE;
   public final String ARRAY;
   public final String DATASTORE;
   public final String DATASTORE_LENGTH_;
   public final String DATASTORE_LENGTH_PC;
   public final DATASTORE_RECOVERY_SPEC DATASTORE_;
   public final String RDM;
   public final String RDM_LENGTH_;
   public final String RDM_LENGTH_PC;
   public final RDM_RECOVERY_SPEC RDM_;

   public GROUP_RECOVERY_DETAILS(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.ARRAY = prefix + "." + "array";
      this.DATASTORE = prefix + "." + "datastore";
      this.DATASTORE_LENGTH_ = this.DATASTORE + "." + "_length";
      this.DATASTORE_LENGTH_PC = this.DATASTORE + "." + "length";
      this.DATASTORE_ = new DATASTORE_RECOVERY_SPEC(prefix + "." + "datastore");
      this.RDM = prefix + "." + "rdm";
      this.RDM_LENGTH_ = this.RDM + "." + "_length";
      this.RDM_LENGTH_PC = this.RDM + "." + "length";
      this.RDM_ = new RDM_RECOVERY_SPEC(prefix + "." + "rdm");
   }
}
