/*
 * Logs a KV client in with a SAML token through an injected login helper and, on the
 * AuthenticationStrategy path, turns a KvException into a ClientAuthException. It also carries a
 * relogin-attempt limit taken from configuration and validated in the constructor.
 */
package com.vmware.vim.storage.common.serviceclient.kv;

import com.google.common.base.Preconditions;
import com.vmware.cis.localkeyvalue.client.AuthenticationStrategy;
import com.vmware.cis.localkeyvalue.client.KVClient;
import com.vmware.vim.storage.common.serviceclient.ClientAuthException;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.util.Assertions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Authentication strategy that specifies how to log in to KV service.
 */
@Component("kvAuthenticationStrategy")
public class KvAuthenticationStrategy
      implements
         AuthenticationStrategy {

   private static final Logger logger  = LoggerFactory.getLogger(KvAuthenticationStrategy.class);

   private final SamlTokenLoginHelper loginHelper;
   private final int                  maxReloginAttempts;

   @Autowired
   public KvAuthenticationStrategy(
         @Qualifier("adminSamlTokenLoginHelper") SamlTokenLoginHelper loginHelper,
         @Value("${connection.vc.maxReloginAttempts}") int maxReloginAttempts) {
      this.loginHelper = Preconditions.checkNotNull(loginHelper, "loginHelper");
      Assertions.checkPositive(maxReloginAttempts, "maxReloginAttempts");
      this.maxReloginAttempts = maxReloginAttempts;
   }

   /**
    * Login path for callers that can handle the checked KvException themselves;
    * KvClientManagerImpl.login uses it to see the original failure.
    */
   public void loginBySamlToken(KVClient client) throws KvException {
      loginHelper.loginBySamlToken(client);
   }

   /**
    * Logs in by SAML token.
    *
    * @param client
    *           - A KV client object.
    */
   @Override
   public synchronized void login(KVClient client) {
      try {
         loginBySamlToken(client);
         return;
      } catch (KvException ex) {
         // The cause is kept only in the debug log. Since this method declares no throws clause,
         // the failure leaves as a ClientAuthException carrying just the message.
         logger.debug(ex.getMessage(), ex.getCause());
         throw ClientAuthException.from(ex.getMessage());
      }
   }

   /**
    * Returns the relogin limit that the constructor checked with Assertions.checkPositive.
    */
   public int getMaxLoginAttempts() {
      return maxReloginAttempts;
   }
}
