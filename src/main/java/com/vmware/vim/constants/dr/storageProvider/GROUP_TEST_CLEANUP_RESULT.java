/*
 * Builds the same set of root-prefixed paths as the sync result class (warningCnt, errorCnt and
 * storageOpResult) and differs from it only in the static type names TYPE_ and NS_TYPE_.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class GROUP_TEST_CLEANUP_RESULT {
   public final static String TYPE_ = "DrStorageProviderGroupTestCleanupResult";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String WARNING_CNT;
   public final String ERROR_CNT;
   public final String STORAGE_OP_RESULT;
   public final GROUP_STORAGE_OP_RESULT STORAGE_OP_RESULT_;

   public GROUP_TEST_CLEANUP_RESULT(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      WARNING_CNT = root + "." + "warningCnt";
      ERROR_CNT = root + "." + "errorCnt";
      STORAGE_OP_RESULT = root + "." + "storageOpResult";
      // Root "c" gives STORAGE_OP_RESULT_.DEVICE_GROUP equal to "c.storageOpResult.deviceGroup".
      STORAGE_OP_RESULT_ = new GROUP_STORAGE_OP_RESULT(root + "." + "storageOpResult");
   }
}
