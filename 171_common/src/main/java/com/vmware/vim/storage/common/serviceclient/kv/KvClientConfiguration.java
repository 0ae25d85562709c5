/*
 * Supplies the KV client factory with an authentication strategy, an HTTP client configuration and
 * an API version class, and chooses between two setups by the "rsm" feature flag. With "rsm" on,
 * newInstance stores the injected HTTP configuration factory and KvAuthenticationStrategy, and
 * getClientConfig builds its configuration from that factory. With it off, it uses a new
 * AuthenticationStrategyImpl and the fixed configuration from HttpClientUtil. getClientConfig
 * checks the flag again on every call, so an instance relies on the flag keeping the value it had
 * at construction.
 */
package com.vmware.vim.storage.common.serviceclient.kv;

import com.google.common.base.Preconditions;
import com.vmware.cis.localkeyvalue.client.AuthenticationStrategy;
import com.vmware.cis.localkeyvalue.client.KVClientFactory;
import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.storage.common.exceptions.CommonRuntimeException;
import com.vmware.vim.storage.common.infrastructure.InfrastructureException;
import com.vmware.vim.storage.common.kv.AuthenticationStrategyImpl;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.HttpClientUtil;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KvClientConfiguration implements KVClientFactory.Configuration {

   private static final Logger   logger  = LoggerFactory.getLogger(KvClientConfiguration.class);

   /**
    * The version1 binding class, returned unchanged by getVersion for every instance.
    */
   private static final Class<?> version = version1.class;

   private final HttpClientConfigurationFactory httpClientConfigurationFactory;
   private final AuthenticationStrategy                 authenticationStrategy;

   /**
    * Non-"rsm" setup: it asserts the flag is off and leaves httpClientConfigurationFactory null,
    * and getClientConfig never reads that field while the flag stays off.
    */
   private KvClientConfiguration(AuthenticationStrategy authenticationStrategy) {
      Features.assertDisabled("rsm");
      this.authenticationStrategy = authenticationStrategy;
      this.httpClientConfigurationFactory = null;
   }

   /**
    * "rsm" setup: both collaborators are required, and a null argument fails fast with a
    * NullPointerException naming it.
    */
   private KvClientConfiguration(
         HttpClientConfigurationFactory httpClientConfigurationFactory,
         KvAuthenticationStrategy authenticationStrategy) {
      this.httpClientConfigurationFactory = Preconditions.checkNotNull(httpClientConfigurationFactory, "httpClientConfigurationFactory");
      this.authenticationStrategy = Preconditions.checkNotNull(authenticationStrategy, "authenticationStrategy");
   }

   public static KvClientConfiguration newInstance(HttpClientConfigurationFactory httpClientConfigurationFactory,
         KvAuthenticationStrategy kvAuthenticationStrategy) {

      // Example: with "rsm" enabled, the injected factory and strategy are kept; otherwise both
      // arguments are ignored and AuthenticationStrategyImpl is used.
      if (Features.isEnabled("rsm")) {
         return new KvClientConfiguration(httpClientConfigurationFactory, kvAuthenticationStrategy);
      }
      return new KvClientConfiguration(new AuthenticationStrategyImpl());
   }

   @Override
   public AuthenticationStrategy getAuthenticationStrategy() {
      return this.authenticationStrategy;
   }

   public HttpClientConfiguration getClientConfig() {
      if (!Features.isEnabled("rsm")) {
         return HttpClientUtil.getKvHttpClientConfig();
      }

      // An InfrastructureException is logged with its stack trace and then rethrown as an
      // unchecked CommonRuntimeException that carries only a fixed message.
      try {
         return this.httpClientConfigurationFactory.createHttpClientConfig();
      } catch (InfrastructureException ie) {
         logger.error("Error in creating KV HttpClientConfiguration: ", ie);
         throw CommonRuntimeException.from("Error in creating KV HttpClientConfiguration");
      }
   }

   public Class<?> getVersion() {
      return version;
   }
}
