/*
 * Logs a solution user in to single sign-on with a username and password and keeps the bearer
 * token in the inherited solutionUserToken. newInstance logs in before returning, so a failed
 * login surfaces as a CommonException instead of an instance. Later logins come from the base
 * class's getLoggedInToken once the token is within an hour of expiry. No key or certificate is
 * held, so both accessors return null.
 */
package com.vmware.vim.storage.common.util;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceSolutionUserByBearerToken extends ServiceSolutionUser {

   private static final Logger logger = LoggerFactory
      .getLogger(ServiceSolutionUserByBearerToken.class);

   private final String username;
   private final String password;

   private final SsoManager ssoManager;

   private ServiceSolutionUserByBearerToken(String username, String password,
      SsoManager ssoManager) {
      this.username = Preconditions.checkNotNull(username, "username");
      this.password = Preconditions.checkNotNull(password, "password");
      this.ssoManager = Preconditions.checkNotNull(ssoManager, "ssoManager");
   }

   public static ServiceSolutionUserByBearerToken newInstance(String username, String password,
      SsoManager ssoManager) throws CommonException {

      logger.debug("Creating service solution user for: {}", username);

      ServiceSolutionUserByBearerToken bearerTokenUser
         = new ServiceSolutionUserByBearerToken(username, password, ssoManager);
      bearerTokenUser.login();

      logger.debug("Successfully created service solution user for: {}", username);

      return bearerTokenUser;
   }

   @Override
   public PrivateKey getPrivateKey() {
      return null;
   }

   @Override
   public X509Certificate getCertificate() {
      return null;
   }

   @Override
   protected synchronized void login() throws CommonException {
      try {
         // Asks for the base class's 24-hour lifetime, given in milliseconds.
         solutionUserToken = ssoManager.login(username, password, ssoTokenLifetime);
      } catch (Exception ex) {
         // Any failure from the manager, checked or not, is wrapped with the username so callers
         // deal with one exception type.
         throw CommonException.fromEx(ex, "Failed to get bearer token for %s", username);
      }
   }

}
