/*
 * Builds root-prefixed path strings for the sync result's two counters and its storageOpResult
 * member. That member is expanded through a nested GROUP_STORAGE_OP_RESULT, so deeper paths chain
 * on from it.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class GROUP_SYNC_RESULT {
   public final static String TYPE_ = "DrStorageProviderGroupSyncResult";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String WARNING_CNT;
   public final String ERROR_CNT;
   public final String STORAGE_OP_RESULT;
   public final GROUP_STORAGE_OP_RESULT STORAGE_OP_RESULT_;

   public GROUP_SYNC_RESULT(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      WARNING_CNT = root + "." + "warningCnt";
      ERROR_CNT = root + "." + "errorCnt";
      STORAGE_OP_RESULT = root + "." + "storageOpResult";
      // Root "s" gives STORAGE_OP_RESULT_.FAILED_DEVICE_LENGTH_ equal to
      // "s.storageOpResult.failedDevice._length".
      STORAGE_OP_RESULT_ = new GROUP_STORAGE_OP_RESULT(root + "." + "storageOpResult");
   }
}
