package com.vmware.vim.license.qs;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.client.provider.AtomFeedPoster;

/**
 * Query Service provider client stub interface.
 */
public interface QsProviderClientStub extends QsClientStub {
   
   /**
    * @return provider configuration built with the product and providerUUID
    */
   public ProviderConfiguration getProviderConfiguration();
   
   /**
    * @return the {@link AtomFeedPoster}
    */
   public AtomFeedPoster getAtomFeedPoster();

}
