/*
 * Extends the plain client stub with provider-side handles. The one ProviderClient serves as the
 * base client for dispatch and disconnect, and it also supplies the Atom feed poster, while the
 * registered configuration is kept for callers to read.
 */
package com.vmware.vim.license.qs.impl;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.license.qs.QsProviderClientStub;
import com.vmware.vim.query.client.provider.AtomFeedPoster;
import com.vmware.vim.query.client.provider.ProviderClient;

/**
 * Implemented Query Service provider client stub interface.
 */
public class QsProviderClientStubImpl extends QsClientStubImpl implements
      QsProviderClientStub {
   
   private ProviderClient _providerClient;
   
   private ProviderConfiguration _providerConfiguration;
         
   /**
    * Package-private, so stubs are created only inside this package, where the factory builds them
    * after registering the provider.
    */
   QsProviderClientStubImpl(ProviderClient providerClient, 
         ProviderConfiguration providerConfiguration) {
      super(providerClient);
      _providerClient = providerClient;
      _providerConfiguration = providerConfiguration;
   }

   @Override
   public ProviderConfiguration getProviderConfiguration() {
      return _providerConfiguration;
   }

   @Override
   public AtomFeedPoster getAtomFeedPoster() {
      return _providerClient.getAtomFeedPoster();
   }

}
