package com.vmware.vim.query.server.authentication.impl;

import com.vmware.vim.query.server.authentication.AuthenticationHelper;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

/**
 * Logs a session of the query service in with a SAML token whose signature the session manager
 * has verified: the session's auth data names the token's subject ({@code name@domain}), the user
 * the queries, provider registrations and pushed feeds of the session run as.
 */
public class AuthenticationHelperImpl implements AuthenticationHelper {

   @Override
   public boolean loginBySamlToken(final Session session, final SamlToken token) {
      if (session == null || token == null || token.getSubject() == null) {
         return false;
      }
      final String user = token.getSubject().getName() + "@" + token.getSubject().getDomain();
      session.setAuthData(new SessionAuthData() {
         @Override
         public String getUser() {
            return user;
         }

         @Override
         public SamlToken getSamlToken() {
            return token;
         }

         @Override
         public void sessionClosed() {
         }
      });
      return true;
   }
}
