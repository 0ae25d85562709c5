/*
 * Immutable settings for building a VMOMI client connection: a factory for the HTTP client
 * configuration, a connection retry configuration whose delay serves as the reconnect delay, a
 * maximum relogin count, and either a SAML login helper or a session id that was logged in
 * beforehand. Each public constructor sets exactly one of those last two, so isPreLoggedInSession
 * tells which login path applies.
 */
package com.vmware.vim.storage.common.serviceclient.vmomi;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.infrastructure.InfrastructureException;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.task.delay.Delay;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.Assertions;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

public class ClientConfiguration {

   /**
    * Default relogin count for the constructors that take no explicit count.
    */
   private static final int RELOGIN_ATTEMPTS_ONCE = 1;
   private final HttpClientConfigurationFactory httpClientConfigurationFactory;
   private final RetryConfiguration connRetryConfiguration;
   private final int maxReloginAttempts;
   private final SamlTokenLoginHelper loginHelper;
   private final String preLoggedInsessionId;

   public ClientConfiguration(HttpClientConfigurationFactory httpClientConfigurationFactory,
         SamlTokenLoginHelper loginHelper) {
      // Login-helper setup with no connection retry and a single relogin attempt.
      this(httpClientConfigurationFactory, RetryConfiguration.NO_RETRY, RELOGIN_ATTEMPTS_ONCE,
            Preconditions.checkNotNull(loginHelper, "loginHelper"), null);
   }

   public ClientConfiguration(HttpClientConfigurationFactory httpClientConfigurationFactory,
         RetryConfiguration connRetryConfiguration, int maxReloginAttempts,
         SamlTokenLoginHelper loginHelper) {
      this(httpClientConfigurationFactory, connRetryConfiguration, maxReloginAttempts,
            Preconditions.checkNotNull(loginHelper, "loginHelper"), null);
   }

   public ClientConfiguration(HttpClientConfigurationFactory httpClientConfigurationFactory,
         String sessionId) {
      // Pre-logged-in setup with no login helper, no connection retry and one relogin attempt;
      // construction fails if the session id is null.
      this(httpClientConfigurationFactory, RetryConfiguration.NO_RETRY, RELOGIN_ATTEMPTS_ONCE,
            null, Preconditions.checkNotNull(sessionId, "sessionId"));
   }

   private ClientConfiguration(HttpClientConfigurationFactory httpClientConfigurationFactory,
         RetryConfiguration connRetryConfiguration, int maxReloginAttempts,
         SamlTokenLoginHelper loginHelper, String sessionId) {
      this.httpClientConfigurationFactory =
            Preconditions.checkNotNull(httpClientConfigurationFactory, "httpClientConfigurationFactory");
      this.connRetryConfiguration =
            Preconditions.checkNotNull(connRetryConfiguration, "connRetryConfiguration");
      // The relogin count is validated with Assertions.checkPositive before it is stored.
      // loginHelper and sessionId are not checked here because the public constructors already
      // checked whichever one they pass.
      Assertions.checkPositive(maxReloginAttempts, "maxReloginAttempts");
      this.maxReloginAttempts = maxReloginAttempts;
      this.loginHelper = loginHelper;
      this.preLoggedInsessionId = sessionId;
   }

   public RetryConfiguration getConnRetryConfiguration() {
      return connRetryConfiguration;
   }

   public int getMaxReloginAttempts() {
      return maxReloginAttempts;
   }

   public SamlTokenLoginHelper getLoginHelper() {
      return loginHelper;
   }

   public boolean isPreLoggedInSession() {
      return preLoggedInsessionId != null;
   }

   public String getPreLoggedInSessionId() {
      return preLoggedInsessionId;
   }

   public Delay getReconnectDelay() {
      return connRetryConfiguration.getDelay();
   }

   public HttpClientConfiguration getHttpClientConfiguration(
         RequestRetryCallback requestRetryCallback) throws InfrastructureException {
      // Builds a new HTTP client configuration on each call, wiring in the given retry callback,
      // for example a RequestRetryHandler.
      return httpClientConfigurationFactory.createHttpClientConfig(requestRetryCallback);
   }

}
