/*
 * Holds three dotted paths, the prefix followed by dynamicType, warningCnt or errorCnt, plus the
 * constant type names.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class GROUP_NOOP_RESULT {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderGroupNoopResult";
   public static final String TYPE_ = "DrStorageProviderGroupNoopResult";
   public final String DYNAMIC_TYPE;
   public final String WARNING_CNT;
   public final String ERROR_CNT;

   public GROUP_NOOP_RESULT(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.WARNING_CNT = prefix + "." + "warningCnt";
      this.ERROR_CNT = prefix + "." + "errorCnt";
   }
}
