/*
 * Authenticates a managed-object-browser user by trading a username and password for a 60-second
 * SAML bearer token from the single sign-on service, then logging a fresh MobSessionImpl in with
 * that token through the injected AuthenticationHelper. On success the session's auth data is
 * handed to the caller's future. A rejected login, or any Exception along the way, hands it null
 * instead. Call setAuthHelper and setServiceLocator before authenticate, because authenticate
 * dereferences both fields.
 */
package com.vmware.vim.dataservices.mob;

import com.vmware.cis.common.sso.ClientHelper;
import com.vmware.cis.common.sso.impl.ClientHelperImpl;
import com.vmware.cis.server.ssoauthentication.ServiceLocator;
import com.vmware.cis.server.util.ServerUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vcauthenticate.servlets.AuthenticationHelper;
import com.vmware.vim.vmomi.server.mob.Authenticator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MobAuthenticator
      implements Authenticator {

   private static final Log   _log              = LogFactory.getLog(MobAuthenticator.class);
   private final int          TOKENLIFETIMESECS = 60;                                       // the
                                                                                            // token
                                                                                            // is
                                                                                            // used
                                                                                            // only
                                                                                            // once,
                                                                                            // right
                                                                                            // away.
   private AuthenticationHelper _authHelper;
   /**
    * Supplies the SSO admin and STS endpoints that each authenticate call reads.
    */
   private ServiceLocator       _serviceLocator;


   /**
    * Must be set before authenticate; authenticate dereferences it with no null check.
    */
   public void setAuthHelper(AuthenticationHelper authHelper) {
      _authHelper = authHelper;
   }


   public void setServiceLocator(ServiceLocator serviceLocator) {
      _serviceLocator = serviceLocator;
   }


   @Override
   public void authenticate(String username, String password, Future future) {
      // The SSO admin URI-to-URL conversion, trust-store loading, token request and login all run
      // inside this try, so any failure among them goes to the catch and yields null auth data.
      try {
         /*
          * A new SSO client helper is created every time the MOB is hit.
          */
         ClientHelper ssoClientHelper = new ClientHelperImpl(
               _serviceLocator.getSsoAdminEndpoint().uri.toURL(), _serviceLocator.getStsEndpoint().url,
               ServerUtil.loadKeyStore(ServerUtil.VECS_TRUSTED_STORE_NAME), null, null);

         SamlToken bearerToken = ssoClientHelper.acquireBearerToken(username,
               password.toCharArray(), TOKENLIFETIMESECS);

         MobSessionImpl mobSession = new MobSessionImpl();
         // The session starts with null auth data, so the success branch relies on
         // loginBySamlToken having filled it in before getAuthData is read below.
         if (!_authHelper.loginBySamlToken(mobSession, bearerToken)) {
            if (_log.isInfoEnabled()) {
               _log.info("Unabled to complete login");
            }
            // The future gets an explicit null so the caller is answered even when login is
            // refused.
            future.setSessionAuthData(null);
            return;
         }

         if (_log.isInfoEnabled()) {
            _log.info("Logged in user: " + mobSession.getAuthData().getUser());
         }
         future.setSessionAuthData(mobSession.getAuthData());
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Mob-Authentication failed for the user : " + username, e);
         }
         // Setting null here means a failed attempt still completes the future rather than leaving
         // it unanswered.
         future.setSessionAuthData(null);
      }
   }
}
