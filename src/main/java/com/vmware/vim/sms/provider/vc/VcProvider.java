package com.vmware.vim.sms.provider.vc;

import com.vmware.vim.binding.sms.fault.DbConfigFailed;
import com.vmware.vim.binding.sms.fault.ProviderSyncFailed;
import com.vmware.vim.sms.data.DataMapper;

/**
 * sync reports failure through the checked ProviderSyncFailed and DbConfigFailed faults. init
 * supplies the DataMapper.
 */
public interface VcProvider {
   /**
    * Initializes the provider.
    *
    * @param dataMapper The data mapper used by the provider.
    */
   void init(DataMapper dataMapper);

   /**
    * Synchronizes the provider's data.
    *
    * @throws ProviderSyncFailed If synchronization fails.
    * @throws DbConfigFailed     If a database configuration error occurs.
    */
   void sync() throws ProviderSyncFailed, DbConfigFailed;
}
