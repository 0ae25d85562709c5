/*
 * Builds dotted property-path strings for the ClusterComputeResourceValidationResultBase type
 * under a prefix the caller supplies. The constructor appends each property name to that prefix
 * once, so every field is fixed after construction. NS_TYPE_ is TYPE_ with the "vim25:" namespace
 * in front.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class CLUSTER_COMPUTE_RESOURCE_VALIDATION_RESULT_BASE {
   public static final String NS_TYPE_ = "vim25:ClusterComputeResourceValidationResultBase";

   public static final String TYPE_ = "ClusterComputeResourceValidationResultBase";

   public final String DYNAMIC_TYPE;

   public final String INFO;

   public final String INFO_LENGTH_;

   public final String INFO_LENGTH_PC;

   public final LOCALIZABLE_MESSAGE INFO_;

   /**
    * With prefix "r", INFO is "r.info", INFO_LENGTH_ is "r.info._length" and INFO_LENGTH_PC is
    * "r.info.length". INFO_ gets the same "r.info" string as its constructor prefix. A null prefix
    * gives "null.info" through Java string concatenation.
    */
   public CLUSTER_COMPUTE_RESOURCE_VALIDATION_RESULT_BASE(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.INFO = thisPrefix + ".info";
      this.INFO_LENGTH_ = thisPrefix + ".info._length";
      this.INFO_LENGTH_PC = thisPrefix + ".info.length";
      this.INFO_ = new LOCALIZABLE_MESSAGE(thisPrefix + ".info");
   }
}
