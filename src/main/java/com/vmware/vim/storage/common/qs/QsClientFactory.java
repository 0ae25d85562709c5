package com.vmware.vim.storage.common.qs;

import com.vmware.vim.query.client.provider.ProviderClient;

/**
 * Factory to create a lightWeight query service client via
 * com.vmware.vim.query.client.provider.ProviderClient.
 *
 */
public interface QsClientFactory {

   /**
    * @return A Query Service Client to connect on query service via {@link ProviderClient}
    */
   public ProviderClient getQsClient();
}
