package com.vmware.vim.query.client.provider.impl;

import com.vmware.vim.binding.dataservice.provider.ProviderManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.query.client.AuthenticationData;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.query.client.impl.ClientImpl;
import com.vmware.vim.query.client.provider.AtomFeedPoster;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is the implementation of the provider client.
 */
public class ProviderClientImpl extends ClientImpl implements ProviderClient {

   private final static Log _log = LogFactory
            .getLog(ProviderClientImpl.class);

   /**
    * Field initializers run after the superclass constructor returns, so the poster receives a
    * client whose superclass state is already set. Each client gets its own poster.
    */
   private AtomFeedPoster _poster = new AtomFeedPosterImpl(this);

   /**
    * Client is constructed using URI pointing to queryservice and http
    * configuration.
    *
    * @param uri
    *           URI to query service instance
    * @param config
    *           HTTP transport configuration
    * @param data
    *           authentication data
    * @param as
    *           client HTTP-form authentication strategy
    * @param clsVersion
    *           Java object describing API version, generated java
    *           interface for version used by application
    */
   @Deprecated
   public ProviderClientImpl(URI uri, HttpConfiguration config,
            AuthenticationData data,
            AuthenticationStrategy as, Class<?> clsVersion) {

      super(uri, config, data, as, clsVersion);
   }

   /**
    * The non-deprecated constructor, which takes all settings from the Configuration object.
    */
   public ProviderClientImpl(URI uri, ClientFactory.Configuration configuration) {
      super(uri, configuration);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AtomFeedPoster getAtomFeedPoster() {
      return _poster;
   }

   @Override
   public ProviderManager getProviderManager() {
      // A new reference and stub are built on every call; nothing is cached. The type and value
      // strings name the server-side provider manager object.
      ManagedObjectReference reference = new ManagedObjectReference(
               "InventoryServiceProviderManager", "ds-provider-mgr");
      // The stub is built on the superclass's _vmomiDsClient. The final argument is passed as
      // given.
      return VmomiClientUtil.createStub(_vmomiDsClient, ProviderManager.class,
               reference, "IS");
   }

}
