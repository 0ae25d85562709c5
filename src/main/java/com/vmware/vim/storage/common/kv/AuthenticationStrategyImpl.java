/*
 * Logs a KV client in with the SAML token and private key of the shared ServiceSolutionUser,
 * turning a KvAuthException into a KvClientAuthenticationException; login declares no checked
 * exceptions, so that wrapper must be unchecked.
 */
package com.vmware.vim.storage.common.kv;

import com.vmware.cis.localkeyvalue.client.AuthenticationStrategy;
import com.vmware.cis.localkeyvalue.client.KVClient;
import com.vmware.cis.localkeyvalue.client.exception.KvAuthException;
import com.vmware.vim.storage.common.kv.exceptions.KvClientAuthenticationException;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class AuthenticationStrategyImpl implements AuthenticationStrategy {

   private static final Log logger =
         LogFactory.getLog(AuthenticationStrategyImpl.class);

   /**
    * Fixed cap returned by getMaxLoginAttempts; nothing in this class counts or enforces attempts.
    */
   private static final int MAX_LOGIN_ATTEMPTS = 10;

   /**
    * {@inheritDoc}
    */
   @Override
   public void login(KVClient client) {
      try {
         logger.debug("Login request made for the KV client.");
         ServiceSolutionUser serviceSolutionUser = ServiceSolutionUser.getInstance();
         client.loginBySamlToken(serviceSolutionUser.getLoggedInToken(),
                                 serviceSolutionUser.getPrivateKey());
         logger.debug("Successfully logged in KV client.");
      } catch (KvAuthException e) {
         logger.error("Failed to login to the KV server.", e);
         // The cause is kept in the wrapper and logged first, so the failure is recorded even if
         // the caller swallows it.
         throw new KvClientAuthenticationException(e);
      }
   }

   /**
    * @return the maximum number of login attempts
    */
   public int getMaxLoginAttempts() {
      return MAX_LOGIN_ATTEMPTS;
   }
}
