package com.vmware.vim.query.client;

import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

/**
 * Factory for query service client instances.
 */

public interface ClientFactory {
   
   /**
    * Settings bundle for createClient(URI, Configuration). That overload takes the place of the
    * deprecated overloads that receive HTTP settings, authentication data and strategy separately.
    */
   public interface Configuration {
      /**
       * HttpClientConfiguration, not the HttpConfiguration used by the deprecated overloads.
       */
      public HttpClientConfiguration getClientConfig();
      /**
       * Version is passed as a Class object, like serviceVersion in the five-argument overload.
       */
      public Class<?> getVersion();
      /**
       * Strategy used to authenticate the created client.
       */
      public AuthenticationStrategy getAuthenticationStrategy();
   }

   /**
    * Create a new instance of a query service client.
    *
    * @param serverUri URI of query service to which to connect.
    * @return A new instance of a QueryClient.
    */
   public Client createClient(URI serverUri);
   
    /**
     * Create a new instance of a query service client using the given configuration
     * @param serverUri URI of query service to which to connect.
     * @param configuration {@link ClientFactory.Configuration} used to configure the client
     * @return A new instance of a QueryClient.
     */
   public Client createClient(URI serverUri, Configuration configuration);

   /**
    * Create a new instance of a query service client.
    *
    * @param serverUri URI of query service to which to connect.
    * @param httpConfig HttpConfiguration for HTTP client to the query service.
    *                   Must not be null.
    * @return A new instance of a QueryClient.
    */
   @Deprecated
   public Client createClient(
         URI serverUri, HttpConfiguration httpConfig,
         AuthenticationData authenticationData);

   /**
    * Create a new instance of a query service client.
    *
    * @param serverUri URI of query service to which to connect.
    * @param httpConfig HttpConfiguration for HTTP client to the query service.
    * @param authenticationData Authentication parameters.
    * @param authnStrategy Authentication strategy
    * @return A new instance of a QueryClient.
    */
   @Deprecated
   public Client createClient(URI serverUri, HttpConfiguration httpConfig,
           AuthenticationData authenticationData,
           AuthenticationStrategy authnStrategy);

   /**
    * Create a new instance of a query service client.
    *
    * @param serverUri URI of query service to which to connect.
    * @param httpConfig HttpConfiguration for HTTP client to the query service.
    * @param authenticationData Authentication parameters.
    * @param authnStrategy Authentication strategy
    * @param serviceVersion Version of the service being accessed
    * @return A new instance of a QueryClient.
    */
   @Deprecated
   public Client createClient(
         URI serverUri, HttpConfiguration httpConfig,
         AuthenticationData authenticationData,
         AuthenticationStrategy authnStrategy, Class<?> serviceVersion);

}
