package com.vmware.vim.vmomi.server.session;

/**
 * What a successful login stored in a {@link Session}.
 */
public interface SessionAuthData {
   /** The user that logged in. */
   String getUser();

   /** Told when the session that holds the data is closed. */
   void sessionClosed();

   /** The management-server session cookie the session was made from, if any. */
   default String getSessionCookie() {
      return null;
   }

   /** The SAML token the session was made from, if any. */
   default com.vmware.vim.sso.client.SamlToken getSamlToken() {
      return null;
   }
}
