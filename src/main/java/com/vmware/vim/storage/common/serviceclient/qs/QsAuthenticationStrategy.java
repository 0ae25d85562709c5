/*
 * Gives the query service client its relogin policy: the retry limit it reports and the login
 * action it runs. login first probes the session by requesting privileges. It logs in again
 * through the admin SAML token helper only when that probe returns null or throws. While the probe
 * runs, a per-thread flag makes getMaxLoginAttempts report -1 on that thread, so a failing probe
 * does not start a nested relogin.
 */
package com.vmware.vim.storage.common.serviceclient.qs;

import com.google.common.base.Preconditions;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.storage.common.exceptions.CommonRuntimeException;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Auth strategy used with Query Service.
 *
 * Uses the lookup-service Administrator credentials to trigger relogin.
 *
 */
@Component("qsAuthenticationStrategy")
public class QsAuthenticationStrategy implements AuthenticationStrategy {

   static final Logger logger = LoggerFactory.getLogger(QsAuthenticationStrategy.class);

   private final SamlTokenLoginHelper loginHelper;
   private final int maxReloginAttempts;
   /**
    * Starts at FALSE, so threads that never entered login see the configured limit.
    */
   private final ThreadLocal<Boolean> requestRetryCallbackDisabledTl =
         new ThreadLocal<Boolean>() {
            @Override
            protected Boolean initialValue() {
               return Boolean.FALSE;
            };
         };


   @Autowired
   public QsAuthenticationStrategy(
         @Qualifier("adminSamlTokenLoginHelper") SamlTokenLoginHelper samlTokenLoginHelper,
         @Value("${connection.vc.maxReloginAttempts}") int maxReloginAttempts) {
      this.loginHelper =
            Preconditions.checkNotNull(samlTokenLoginHelper, "samlTokenLoginHelper");
      this.maxReloginAttempts = maxReloginAttempts;
   }

   @Override
   public int getMaxLoginAttempts() {
      if (requestRetryCallbackDisabledTl.get()) {
         logger.debug("Relogin in progress, preventing retry.");
         // -1 replaces the configured limit while the flag is set, which prevents a retry during
         // the relogin.
         return -1;
      }
      return maxReloginAttempts;
   }

   @Override
   public synchronized void login(Client client) {
      Preconditions.checkNotNull(client, "client");
      try {
         // Disable the retry callback to avoid reentrancy in case of failure
         requestRetryCallbackDisabledTl.set(Boolean.TRUE);
         // Non-null privileges mean the session still works. The finally block below still clears
         // the flag on this early return.
         if (client.getAuthorizationService().getPrivileges() != null) {
            // The session is still valid, no need to log in again
            return;
         }
      } catch (Exception ex) {
         // Fall through to a new login
         logger.warn("Ignoring exception: ", ex);
      } finally {
         requestRetryCallbackDisabledTl.set(Boolean.FALSE);
      }

      try {
         loginBySamlToken(client);
      } catch (QsException ex) {
         logger.error(ex.getMessage(), ex.getCause());
         // Converted to an unchecked exception that carries only the message; the cause is logged
         // here but not attached.
         throw CommonRuntimeException.from(ex.getMessage());
      }
   }

   /**
    * Public, so callers can reach it directly, bypassing both the session probe and the
    * synchronization.
    */
   public void loginBySamlToken(Client client) throws QsException {
      loginHelper.loginBySamlToken(client);
   }
}
