/*
 * Checks a user name and password by logging in to SSO for a SAML bearer token, then uses that
 * token to open a Vpxd client session. The session id, paired with the token subject's name, is
 * handed to the caller's Future as session auth data. A Vpxd client manager is created for each
 * call and closed before the method returns. Any Exception along the way is logged and reported by
 * setting null auth data on the Future.
 */
package com.vmware.vim.storage.common.security;

import com.google.common.base.Preconditions;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.server.mob.Authenticator;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

import java.time.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("authenticator")
public class AuthenticatorImpl implements Authenticator {
   private static Logger logger = LoggerFactory.getLogger(AuthenticatorImpl.class);
   
   /**
    * Requested token lifetime: one day, 86,400,000 milliseconds.
    */
   private static final long ssoTokenLifetime = Duration.ofDays(1).toMillis();

   private final VpxdClientManagerFactory vpxdClientManagerFactory;
   private final SsoManager ssoManager;
   public static void main(String args[])
   {
       
   }
   @Autowired
   public AuthenticatorImpl(
           VpxdClientManagerFactory vpxdClientManagerFactory,
           SsoManager ssoManager
           ) {
      this.vpxdClientManagerFactory = Preconditions.checkNotNull(vpxdClientManagerFactory,
              "vpxdClientManagerFactory");
      this.ssoManager = Preconditions.checkNotNull(ssoManager, "ssoManager");
   }

   @Override
   public void authenticate(String username, String password, Future future) {
      try {
          // Try to SSO auth with password and get a SAML Token
         SamlToken bearerSamlToken = ssoManager.login(username, password, ssoTokenLifetime);
         // Try-with-resources closes the client manager once the session id has been read, on
         // success or failure.
         try (VpxdClientManager vpxdClientManager = vpxdClientManagerFactory
                  .createWithUserSamlToken(bearerSamlToken)) {
            vpxdClientManager.initialize();
            Session session = vpxdClientManager.getCurrentSession();
            if (session == null) {
                // AssertionError is an Error, not an Exception, so the catch below does not handle
                // it and the Future is not set on this path.
                throw new AssertionError("Null session");
            }
            String vcSessionCookie = session.getId();          
            
            SessionAuthData authData = new SessionAuthDataImpl(
                    bearerSamlToken.getSubject().getName(),
                    vcSessionCookie
                    );
            
            future.setSessionAuthData(authData);
            logger.info("User {} authenticated", username);
         }
      } catch (Exception ex) {
         logger.error("Failed to authenticate user: {}",
                 username,
                 ex);
         // Failure is reported through the same Future with null auth data rather than by
         // throwing.
         future.setSessionAuthData(null);
      }
   }
}
