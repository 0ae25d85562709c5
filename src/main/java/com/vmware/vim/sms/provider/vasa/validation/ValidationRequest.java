package com.vmware.vim.sms.provider.vasa.validation;

import com.vmware.vim.sms.provider.vasa.ProviderSyncInfo;

/**
 * Class encapsulating all possible input arguments and variables required
 * for a VASA provider validation request.
 */
public class ValidationRequest {

   /**
    * The validation manager sets this to a non-null value before calling the validator; it is null
    * until set.
    */
   private ProviderSyncInfo syncInfo;

   public ProviderSyncInfo getProviderSyncInfo() {
      return syncInfo;
   }

   public void setProviderSyncInfo(ProviderSyncInfo syncInfo) {
      this.syncInfo = syncInfo;
   }
}
