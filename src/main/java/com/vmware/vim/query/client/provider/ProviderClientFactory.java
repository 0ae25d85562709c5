/*
 * Declares the factory that builds Query Service provider clients, narrowing the return type of
 * the createClient overloads it inherits to ProviderClient so callers get the feed poster and
 * provider manager without casting. Two overloads take only a service URI, with or without a
 * Configuration; the deprecated ones take HTTP settings, authentication data, a strategy and an
 * SDK class as separate arguments.
 */
package com.vmware.vim.query.client.provider;

import com.vmware.vim.query.client.AuthenticationData;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

/**
 * Factory for creating Query Service provider clients.
 * 
 */
public interface ProviderClientFactory extends ClientFactory {

   @Override
   ProviderClient createClient(URI serviceUri);

   /**
    * Unlike the overloads below, this one is not deprecated and carries all client settings in a
    * single Configuration object.
    */
   @Override
   ProviderClient createClient(URI serviceUri, ClientFactory.Configuration clientConfig);

   @Deprecated
   ProviderClient createClient(URI serviceUri, AuthenticationStrategy authenticationStrategy);

   @Override
   @Deprecated
   ProviderClient createClient(URI serviceUri, HttpConfiguration httpConfig,
         AuthenticationData authenticationData);

   @Override
   @Deprecated
   ProviderClient createClient(URI serviceUri, HttpConfiguration httpConfig,
         AuthenticationData authenticationData, AuthenticationStrategy authenticationStrategy);

   @Override
   @Deprecated
   ProviderClient createClient(URI serviceUri, HttpConfiguration httpConfig,
         AuthenticationData authenticationData, AuthenticationStrategy authenticationStrategy,
         Class<?> supportedSdkApi);

}
