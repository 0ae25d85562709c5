package com.vmware.cis.localkeyvalue.client;

import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import java.net.URI;

/**
 * A factory interface for creation of KVClient objects
 *
 */
public interface KVClientFactory {
   
   /**
    * KV Client Configuration interface
    */
   public interface Configuration {
      /**
       * In KVClientImpl, a null strategy means no retry callback, so NotAuthenticatedFault is
       * never handled by logging in again.
       */
      public AuthenticationStrategy getAuthenticationStrategy();
      public HttpClientConfiguration getClientConfig();
      /**
       * Binding version class; null selects version1 in KVClientImpl.
       */
      public Class<?> getVersion();
   }

   /**
    * Create an {@link KVClient} with a default {@link Configuration}
    * @param  serverUri URI of the KV server
    */
   KVClient createClient(URI serverUri);
   
   /**
    * Create an {@link KVClient} 
    * @param  serverUri URI of the KV server
    * 
    */
   KVClient createClient(URI serverUri, Configuration config);
   
}
