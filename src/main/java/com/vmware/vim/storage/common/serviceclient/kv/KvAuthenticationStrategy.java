/*
 * Logs a KV client in with a SAML token through the admin SamlTokenLoginHelper, and reports the
 * configured retry limit to the KV client library. login is the AuthenticationStrategy entry point
 * and turns a KvException into a ClientAuthException. loginBySamlToken lets the KvException
 * through for callers that handle it themselves.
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

@Component("kvAuthenticationStrategy")
public class KvAuthenticationStrategy implements AuthenticationStrategy {
   private static final Logger logger = LoggerFactory.getLogger(KvAuthenticationStrategy.class);

   private final SamlTokenLoginHelper loginHelper;
   /**
    * Read from connection.vc.maxReloginAttempts and passed through Assertions.checkPositive before
    * it is stored; getMaxLoginAttempts returns it unchanged.
    */
   private final int maxReloginAttempts;

   @Autowired
   public KvAuthenticationStrategy(
         @Qualifier("adminSamlTokenLoginHelper") SamlTokenLoginHelper loginHelper,
         @Value("${connection.vc.maxReloginAttempts}") int maxReloginAttempts) {
      this.loginHelper = Preconditions.checkNotNull(loginHelper, "loginHelper");
      Assertions.checkPositive(maxReloginAttempts, "maxReloginAttempts");
      this.maxReloginAttempts = maxReloginAttempts;
   }

   public void loginBySamlToken(KVClient client) throws KvException {
      loginHelper.loginBySamlToken(client);
   }

   @Override
   public synchronized void login(KVClient client) {
      try {
         loginBySamlToken(client);
      } catch (KvException ex) {
         // Only the message reaches the ClientAuthException; the original cause survives in this
         // debug log alone.
         logger.debug(ex.getMessage(), ex.getCause());
         throw ClientAuthException.from(ex.getMessage());
      }
   }

   @Override
   public int getMaxLoginAttempts() {
      return maxReloginAttempts;
   }

}
