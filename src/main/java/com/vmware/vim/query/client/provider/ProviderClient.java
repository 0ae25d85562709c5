package com.vmware.vim.query.client.provider;

import com.vmware.vim.binding.dataservice.provider.ProviderManager;
import com.vmware.vim.query.client.Client;

/**
 * Interface for Query Service provider client
 * 
 */
public interface ProviderClient extends Client {

   /**
    * Feed Poster for pushing atom feeds
    */
   AtomFeedPoster getAtomFeedPoster();

   /**
    * ProviderManager interface for this client
    */
   ProviderManager getProviderManager();

}
