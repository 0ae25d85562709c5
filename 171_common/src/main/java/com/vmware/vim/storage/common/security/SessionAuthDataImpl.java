/*
 * Holds the authentication data stored on a session: either a user name with a session cookie, or
 * a SAML token whose subject name becomes the user. Fields not set by the chosen constructor stay
 * null.
 */
package com.vmware.vim.storage.common.security;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

/**
 * Session authentication data, either from a user and session cookie or from
 * a SAML token.
 */
public class SessionAuthDataImpl implements SessionAuthData {
   private String user;
   private String sessionCookie;
   private SamlToken samlToken;

   public SessionAuthDataImpl(String user, String sessionCookie) {
      this.user = user;
      this.sessionCookie = sessionCookie;
   }

   public SessionAuthDataImpl(SamlToken samlToken) {
      this.user = samlToken.getSubject().getName();
      this.samlToken = samlToken;
   }

   @Override
   public String getUser() {
      return user;
   }

   public String getSessionCookie() {
      return sessionCookie;
   }

   public SamlToken getSamlToken() {
      return samlToken;
   }

   /**
    * Nothing is released when the session closes.
    */
   public void sessionClosed() {
      // no-op
   }
}
