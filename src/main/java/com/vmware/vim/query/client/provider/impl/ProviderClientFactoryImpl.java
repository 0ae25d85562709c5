/*
 * Builds ProviderClientImpl instances for a query service URI on top of the general client
 * factory. Every overload ends in one of two constructors: one taking a
 * ClientFactory.Configuration, and a deprecated one taking HTTP configuration, authentication
 * data, strategy and API version class, to which shorter deprecated overloads pass null for each
 * argument they omit.
 */
package com.vmware.vim.query.client.provider.impl;

import com.vmware.vim.query.client.AuthenticationData;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.query.client.impl.ClientFactoryImpl;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

/**
 * This class is the implementation of the data provider related class.
 */
public class ProviderClientFactoryImpl extends ClientFactoryImpl implements
         ProviderClientFactory {

   /**
    * {@inheritDoc}
    */
   @Override
   public ProviderClient createClient(URI uri) {
      // The cast is needed because a bare null would match both two-argument overloads
      // (Configuration and AuthenticationStrategy) and fail to compile; it selects the
      // configuration path.
      return createClient(uri, (ClientFactory.Configuration) null);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ProviderClient createClient(URI uri, ClientFactory.Configuration configuration) {
      return new ProviderClientImpl(uri, configuration);
   }

   /**
    * {@inheritDoc}
    */
   @Deprecated
   @Override
   public ProviderClient createClient(URI uri, HttpConfiguration config,
            AuthenticationData data) {
      return createClient(uri, config, data, null);
   }

   /**
    * {@inheritDoc}
    */
   @Deprecated
   @Override
   public ProviderClient createClient(URI uri, AuthenticationStrategy strategy) {
      // HTTP configuration and authentication data are passed as null, so only the strategy
      // reaches the client.
      return createClient(uri, null, null, strategy);
   }

   /**
    * {@inheritDoc}
    */
   @Deprecated
   @Override
   public ProviderClient createClient(URI uri, HttpConfiguration config,
            AuthenticationData data, AuthenticationStrategy strategy) {
      // The version class is passed as null here.
      return createClient(uri, config, data, strategy, null);
   }

   /**
    * {@inheritDoc}
    */
   @Deprecated
   @Override
   public ProviderClient createClient(URI uri, HttpConfiguration config,
            AuthenticationData data,
            AuthenticationStrategy strategy, Class<?> version) {
      return new ProviderClientImpl(uri, config, data, strategy, version);
   }

}
