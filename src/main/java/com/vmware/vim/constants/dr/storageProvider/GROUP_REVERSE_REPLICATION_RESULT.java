/*
 * Builds paths for dynamicType, warningCnt, errorCnt and storageOpResult under a prefix. It uses
 * the same field layout as GROUP_PREPARE_FAILOVER_RESULT and differs only in its type names.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class GROUP_REVERSE_REPLICATION_RESULT {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderGroupReverseReplicationResult";
   public static final String TYPE_ = "DrStorageProviderGroupReverseReplicationResult";
   public final String DYNAMIC_TYPE;
   public final String WARNING_CNT;
   public final String ERROR_CNT;
   public final String STORAGE_OP_RESULT;
   public final com.vmware.vim.constants.dr.storageProvider.GROUP_STORAGE_OP_RESULT STORAGE_OP_RESULT_;

   public GROUP_REVERSE_REPLICATION_RESULT(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.WARNING_CNT = prefix + "." + "warningCnt";
      this.ERROR_CNT = prefix + "." + "errorCnt";
      this.STORAGE_OP_RESULT = prefix + "." + "storageOpResult";
      // The nested GROUP_STORAGE_OP_RESULT takes the prefix plus ".storageOpResult", matching
      // STORAGE_OP_RESULT, so its paths continue from there.
      this.STORAGE_OP_RESULT_ = new GROUP_STORAGE_OP_RESULT(prefix + "." + "storageOpResult");
   }
}
