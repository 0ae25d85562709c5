package com.vmware.vim.sms.provider.vasa.task;

import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;

/**
 * Task responsible for synching a VASA Provider for Storage system
 * entities only.
 */
public class SystemSyncTask extends BaseTask {
   private final VasaProviderImpl provider;
   public SystemSyncTask(final VasaProviderInt provider) {
      super(provider);
      // The cast requires a VasaProviderImpl; any other VasaProviderInt fails here with a
      // ClassCastException.
      this.provider = (VasaProviderImpl) provider;
   }

   @Override public void processTask() {
      provider.syncProvider();
   }
}
