/*
 * Holds the settings for a VMOMI client: the HTTP configuration factory, connection retry
 * settings, a relogin attempt limit, and either a SAML login helper or a pre-logged-in session id.
 * The two public constructors that take a login helper require it and leave the session id null.
 * The session-id constructor requires the id, leaves the helper null and turns off connection
 * retry. isPreLoggedInSession is therefore true only for configurations built with a session id.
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

   /** Default maxReloginAttempts to be used for retrying operations on Unauthenticated
    *  exception. **/
   private static final int RELOGIN_ATTEMPTS_ONCE = 1;
   private final HttpClientConfigurationFactory httpClientConfigurationFactory;
   private final RetryConfiguration connRetryConfiguration;
   private final int maxReloginAttempts;
   private final SamlTokenLoginHelper loginHelper;
   /**
    * Non-null only for configurations built from a session id; getLoginHelper returns null in
    * exactly that case.
    */
   private final String preLoggedInsessionId;

   public ClientConfiguration(
      HttpClientConfigurationFactory httpClientConfigurationFactory,
      RetryConfiguration connRetryConfiguration,
      SamlTokenLoginHelper loginHelper
   ) {
      // Uses one relogin attempt; the helper is checked here because the private constructor
      // accepts null.
      this(
         httpClientConfigurationFactory, connRetryConfiguration,
         RELOGIN_ATTEMPTS_ONCE,
         Preconditions.checkNotNull(loginHelper, "loginHelper"), null
      );
   }

   public ClientConfiguration(
      HttpClientConfigurationFactory httpClientConfigurationFactory,
      RetryConfiguration connRetryConfiguration,
      int maxReloginAttempts,
      SamlTokenLoginHelper loginHelper
   ) {
      this(
         httpClientConfigurationFactory, connRetryConfiguration, maxReloginAttempts,
         Preconditions.checkNotNull(loginHelper, "loginHelper"), null
      );
   }

   /**
    * Special constructor to create a client configuration for a client we
    * expect to be pre-logged in with a given session id.
    */
   public ClientConfiguration(
      HttpClientConfigurationFactory httpClientConfigurationFactory,
      String sessionId
   ) {
      // Uses RetryConfiguration.NO_RETRY, one relogin attempt and no login helper, because the
      // session is expected to exist already.
      this(
         httpClientConfigurationFactory,
         RetryConfiguration.NO_RETRY,
         RELOGIN_ATTEMPTS_ONCE,
         null, /* no login helper for a pre-logged in session */
         Preconditions.checkNotNull(sessionId, "sessionId")
      );
   }

   /**
    * All public constructors end up here. The factory and retry configuration must be non-null and
    * maxReloginAttempts must pass checkPositive, while the helper and session id are stored
    * without checks.
    */
   private ClientConfiguration(
      HttpClientConfigurationFactory httpClientConfigurationFactory,
      RetryConfiguration connRetryConfiguration,
      int maxReloginAttempts,
      SamlTokenLoginHelper loginHelper,
      String sessionId
   ) {
      this.httpClientConfigurationFactory =
         Preconditions.checkNotNull(
            httpClientConfigurationFactory, "httpClientConfigurationFactory");
      this.connRetryConfiguration =
         Preconditions.checkNotNull(
            connRetryConfiguration, "connRetryConfiguration"
         );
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
      // For a session-id configuration, this is the delay of NO_RETRY.
      return connRetryConfiguration.getDelay();
   }

   public HttpClientConfiguration getHttpClientConfiguration(
         RequestRetryCallback requestRetryCallback)
      throws InfrastructureException {
      // Delegates to the factory with the caller's retry callback, such as a RequestRetryHandler,
      // so the HTTP layer can call back after failed requests; factory errors surface as
      // InfrastructureException.
      return httpClientConfigurationFactory
            .createHttpClientConfig(requestRetryCallback);
   }
}
