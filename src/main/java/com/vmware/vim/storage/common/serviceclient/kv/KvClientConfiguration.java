/*
 * Supplies the settings KVClientFactory needs to build a KV client: the KvAuthenticationStrategy
 * bean for logging in, a new HTTP client configuration from HttpClientConfigurationFactory on each
 * request, and the version1 binding class as the protocol version. A checked
 * InfrastructureException raised while building the HTTP configuration is logged and rethrown
 * unchecked, since getClientConfig declares no checked exception.
 */
package com.vmware.vim.storage.common.serviceclient.kv;

import com.google.common.base.Preconditions;
import com.vmware.cis.localkeyvalue.client.AuthenticationStrategy;
import com.vmware.cis.localkeyvalue.client.KVClientFactory;
import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.storage.common.exceptions.CommonRuntimeException;
import com.vmware.vim.storage.common.infrastructure.InfrastructureException;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("kvClientConfiguration")
public class KvClientConfiguration implements KVClientFactory.Configuration {
   private static final Logger logger = LoggerFactory.getLogger(KvClientConfiguration.class);
   private static final Class<?> version = version1.class;
   private final HttpClientConfigurationFactory httpClientConfigurationFactory;
   /**
    * Typed as the library interface, though the constructor only accepts a
    * KvAuthenticationStrategy; KvClientManagerImpl.login checks for that subtype to pick its login
    * path.
    */
   private final AuthenticationStrategy authenticationStrategy;

   @Autowired
   public KvClientConfiguration(HttpClientConfigurationFactory httpClientConfigurationFactory,
         KvAuthenticationStrategy authenticationStrategy) {

      this.httpClientConfigurationFactory = Preconditions.checkNotNull(httpClientConfigurationFactory,
            "httpClientConfigurationFactory");
      this.authenticationStrategy = Preconditions.checkNotNull(authenticationStrategy,
            "authenticationStrategy");
   }

   @Override
   public AuthenticationStrategy getAuthenticationStrategy() {
      return authenticationStrategy;
   }

   @Override
   public HttpClientConfiguration getClientConfig() {
      try {
         // The factory is called on every request; no configuration is cached here.
         return httpClientConfigurationFactory.createHttpClientConfig();
      } catch (InfrastructureException ie) {
         logger.error("Error in creating KV HttpClientConfiguration: ", ie);
         // The InfrastructureException itself appears only in the error log above; the runtime
         // exception carries a fixed message and no cause.
         throw CommonRuntimeException.from("Error in creating KV HttpClientConfiguration");
      }
   }

   @Override
   public Class<?> getVersion() {
      return version;
   }
}
