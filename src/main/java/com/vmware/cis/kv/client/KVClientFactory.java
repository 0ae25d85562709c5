package com.vmware.cis.kv.client;

import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

/**
 * Factory for {@link KVClient} instances.
 */
public interface KVClientFactory { 
 
   /**
    * Creates new client instance for the given `baseUri`.
    */
   public KVClient createClient(URI baseUri);

   /**
    * Creates new client instance for the given `baseUri` and configuration.
    */
   public KVClient createClient(URI baseUri, Configuration config);

   /**
    * Creates new client instance for the given `baseUri` and transport configuration.
    */
   @Deprecated
   public KVClient createClient(URI baseUri, HttpConfiguration clientConfig);

   /**
    * Creates new client instance for the given `baseUri`.
    *
    * @param baseUri base URI for the server
    * @param clientConfig configuration parameters for transport layer
    * @param authStrategy authentication strategy
    */
   @Deprecated
   public KVClient createClient(URI baseUri, HttpConfiguration clientConfig,
         AuthenticationStrategy authStrategy);

   /**
    * Creates new client instance for the given `baseUri`.
    *
    * @param baseUri base URI for the server
    * @param clientConfig configuration parameters for transport layer
    * @param authStrategy authentication strategy
    * @param serviceClass version class
    */
   @Deprecated
   public KVClient createClient(URI baseUri, HttpConfiguration clientConfig,
         AuthenticationStrategy authStrategy, Class<?> serviceClass);
   
   /**
    * Contains configuration parameters of the KV client.
    */
   public static interface Configuration {

      /** 
       * Configuration parameters for transport layer.
       * Default value is `null`.
       */
      public HttpClientConfiguration getClientConfig();

      /** 
       * Version class.
       * Default value is `null`.
       */
      public Class<?> getVersion();
      
      /** 
       * Authentication strategy.
       * Default value is `null`.
       */
      public AuthenticationStrategy getAuthenticationStrategy();
   }

   /**
    * Configuration of the KV client with default values.
    */
   public static class DefaultConfiguration implements Configuration {

      /**
       * The null default matches the documented default of Configuration. Code reading this
       * setting must accept null.
       */
      @Override
	   public HttpClientConfiguration getClientConfig() {
         // No transport configuration is supplied here.
         return null;
      }

      /**
       * A null version class is the documented default. Callers must not assume a version is set.
       */
      @Override
      public Class<?> getVersion() {
         return null;
      }
      
      /**
       * A null strategy is the documented default. Code using this configuration must handle the
       * absence of an authentication strategy.
       */
      @Override
      public AuthenticationStrategy getAuthenticationStrategy() {
         return null;
      }
   }
}
