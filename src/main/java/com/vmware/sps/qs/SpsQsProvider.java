package com.vmware.sps.qs;

import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.sms.qs.provider.QsProviderManagerImpl;
import com.vmware.vim.storage.common.fault.QsProviderConfigException;

/**
 * The storage policy service as a provider of the query service, under which it posts its storage
 * profiles.
 */
public class SpsQsProvider {
   public static final String PROVIDER_ID = "urn:sps:StorageProfile";

   private SpsQsProvider() {
   }

   /** Registers the provider with the query service; one that an earlier start registered stays. */
   public static void register() throws QsProviderConfigException {
      try {
         QsProviderManagerImpl.getInstance().addProvider(PROVIDER_ID, null);
      } catch (QsProviderConfigException e) {
         if (!(e.getCause() instanceof AlreadyExistsFault)) {
            throw e;
         }
      }
   }
}
