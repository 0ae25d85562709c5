/*
 * Builds paths for dynamicType, warningCnt, errorCnt and storageOpResult under a prefix. It also
 * nests a GROUP_STORAGE_OP_RESULT over the storageOpResult path, so the nested fields extend that
 * string.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class GROUP_PREPARE_FAILOVER_RESULT {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderGroupPrepareFailoverResult";
   public static final String TYPE_ = "DrStorageProviderGroupPrepareFailoverResult";
   public final String DYNAMIC_TYPE;
   public final String WARNING_CNT;
   public final String ERROR_CNT;
   public final String STORAGE_OP_RESULT;
   public final com.vmware.vim.constants.dr.storageProvider.GROUP_STORAGE_OP_RESULT STORAGE_OP_RESULT_;

   public GROUP_PREPARE_FAILOVER_RESULT(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.WARNING_CNT = prefix + "." + "warningCnt";
      this.ERROR_CNT = prefix + "." + "errorCnt";
      this.STORAGE_OP_RESULT = prefix + "." + "storageOpResult";
      // Unlike the list paths in sibling classes, storageOpResult gets no "._length" or ".length"
      // forms.
      this.STORAGE_OP_RESULT_ = new GROUP_STORAGE_OP_RESULT(prefix + "." + "storageOpResult");
   }
}
