package com.vmware.vim.storage.common.kv;

import com.vmware.cis.localkeyvalue.client.AuthenticationStrategy;
import com.vmware.cis.localkeyvalue.client.KVClientFactory;
import com.vmware.vim.storage.common.util.HttpClientUtil;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

/**
 * Implementation of <code>KVClientFactory.Configuration</code>.
 * Returns the basic configuration like authentication strategy, client configuration needed for creation
 * of the KV client.
 *
 */
public class KvClientConfiguration implements KVClientFactory.Configuration {
   private final Class<?> version;
   private final AuthenticationStrategy authenticationStrategy;

   /**
    * Both arguments are stored without null checks.
    */
   public KvClientConfiguration(Class<?> version, AuthenticationStrategy authenticationStrategy) {
      this.version = version;
      this.authenticationStrategy = authenticationStrategy;
   }

   @Override
   public AuthenticationStrategy getAuthenticationStrategy() {
      return this.authenticationStrategy;
   }

   /**
    * @return the HTTP client configuration used for the KV client
    */
   public HttpClientConfiguration getClientConfig() {
      // Nothing is cached here, so every call asks HttpClientUtil again.
      return HttpClientUtil.getKvHttpClientConfig();
   }

   /**
    * @return the version class of the KV client
    */
   public Class<?> getVersion() {
      return this.version;
   }
}
