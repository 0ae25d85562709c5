/*
 * Supplies the query service client factory with its HTTP settings, binding version and
 * authentication strategy. The numeric limits come from injected properties and are fixed at
 * construction.
 */
package com.vmware.vim.storage.common.serviceclient.qs;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.dataservice.version.version3;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.storage.common.exceptions.CommonRuntimeException;
import com.vmware.vim.storage.common.infrastructure.InfrastructureException;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Component representing the configuration of the Query Service client
 *
 */
@Component("qsClientConfiguration")
public class QsClientConfiguration implements ClientFactory.Configuration {
   private final HttpClientConfigurationFactory httpClientConfigurationFactory;
   private final QsAuthenticationStrategy authenticationStrategy;
   /**
    * A timeout in seconds taken from the invsvc client property, while the two connection limits
    * come from the shared HTTP client properties.
    */
   private final int httpTimeoutInSeconds;
   private final int maxHttpConnections;
   private final int httpConnectionsPerRoute;

   @Autowired
   public QsClientConfiguration(
         HttpClientConfigurationFactory httpClientConfigurationFactory,
         @Value("${common.invsvcClient.timeout}") int httpTimeoutInSeconds,
         @Value("${common.httpClient.maxConnections}") int maxHttpConnections,
         @Value("${common.httpClient.maxConnectionsPerRoute}") int httpConnectionsPerRoute,
         QsAuthenticationStrategy authenticationStrategy) {
      this.httpClientConfigurationFactory = Preconditions.checkNotNull(
            httpClientConfigurationFactory, "httpClientConfigurationFactory");
      this.httpTimeoutInSeconds = httpTimeoutInSeconds;
      this.maxHttpConnections = maxHttpConnections;
      this.httpConnectionsPerRoute = httpConnectionsPerRoute;
      this.authenticationStrategy = Preconditions.checkNotNull(
            authenticationStrategy, "authenticationStrategy");
   }

   @Override
   public HttpClientConfiguration getClientConfig() {
      try {
         // Builds a new configuration on each call from the three stored values, in the order
         // timeout, total connections, connections per route.
         return httpClientConfigurationFactory.createHttpClientConfig(httpTimeoutInSeconds,
               maxHttpConnections, httpConnectionsPerRoute);
      } catch (InfrastructureException ie) {
         // Factory failures are rethrown unchecked, so callers of getClientConfig see a
         // CommonRuntimeException rather than InfrastructureException.
         throw CommonRuntimeException.fromEx(ie, "Error in creating HTTP client configuration");
      }
   }

   @Override
   public Class<?> getVersion() {
      // Returns the version3 binding class as the version the factory should use.
      return version3.class;
   }

   @Override
   public QsAuthenticationStrategy getAuthenticationStrategy() {
      // Returns the same injected strategy on every call, so all clients built from this
      // configuration share its relogin lock and per-thread flag.
      return authenticationStrategy;
   }
}
