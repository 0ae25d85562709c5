package com.vmware.cis.server.authentication.impl;

import com.vmware.cis.authorization.UserSessionManager;
import com.vmware.cis.core.Principal;
import com.vmware.cis.server.authentication.AuthenticationHelper;
import com.vmware.cis.server.ssoauthentication.SsoPrincipalFactory;
import com.vmware.cis.server.ssoauthentication.impl.ServiceLocatorImpl;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.session.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logs server sessions in with SAML tokens: the token's subject and groups become the session's
 * principal (through the SSO principal factory), and the user session manager attaches it to the
 * session as its auth data.
 */
public class AuthenticationHelperImpl implements AuthenticationHelper {

   private static final Log _log = LogFactory.getLog(AuthenticationHelperImpl.class);

   private final SsoPrincipalFactory _principalFactory;
   private final UserSessionManager _userSessionManager;
   private final ServiceLocatorImpl _serviceLocator;
   private final String _ssoAdminUser;

   /**
    * @param ssoAdminUser the SSO administrator, as name@domain
    */
   public AuthenticationHelperImpl(SsoPrincipalFactory principalFactory,
         UserSessionManager userSessionManager, ServiceLocatorImpl serviceLocator, String ssoAdminUser) {
      _principalFactory = principalFactory;
      _userSessionManager = userSessionManager;
      _serviceLocator = serviceLocator;
      _ssoAdminUser = ssoAdminUser;
   }

   @Override
   public boolean loginBySamlToken(Session session, SamlToken token) {
      try {
         Principal principal = _principalFactory.createUserPrincipal(token);
         _userSessionManager.addConnection(session, principal, false);
         return session.getAuthData() != null;
      } catch (Exception e) {
         if (_log.isInfoEnabled()) {
            _log.info("Login of " + token.getSubject() + " refused", e);
         }
         return false;
      }
   }

   @Override
   public Principal getSsoAdminPrincipal() {
      return _principalFactory.createSuperUserPrincipal(_ssoAdminUser);
   }

   @Override
   public ServiceLocatorImpl getServiceLocator() {
      return _serviceLocator;
   }
}
