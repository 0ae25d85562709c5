package com.vmware.vise.vim.commons.sso;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.util.session.SessionUtil;

/**
 * The single sign-on token a client's session logged in with (kept as the session's data
 * "ssoToken"); null for a session that logged in otherwise.
 */
public final class AuthSessionUtil {
   public static final String SSO_TOKEN_KEY = "ssoToken";

   private AuthSessionUtil() {
   }

   /** The session data that holds the private key of the session's holder-of-key token. */
   public static final String SSO_TOKEN_PRIVATE_KEY = "ssoTokenPrivateKey";

   /** The private key of the current thread's session's token; null for a bearer token. */
   public static java.security.PrivateKey getSsoTokenPrivateKey() {
      return (java.security.PrivateKey) SessionUtil.getData(SSO_TOKEN_PRIVATE_KEY);
   }

   /** The token of the current thread's session. */
   public static SamlToken getSsoToken() {
      return (SamlToken) SessionUtil.getData(SSO_TOKEN_KEY);
   }

   /** The token of the session. */
   public static SamlToken getSsoToken(javax.servlet.http.HttpSession session) {
      return (SamlToken) SessionUtil.getData(SSO_TOKEN_KEY, session);
   }

   /** Keeps the token (null: drops it) as the session's. */
   public static void setSsoToken(SamlToken token, javax.servlet.http.HttpSession session) {
      SessionUtil.setData(SSO_TOKEN_KEY, token, session);
   }

   /** Keeps the private key of the session's holder-of-key token (null: drops it). */
   public static void setSsoTokenPrivateKey(java.security.PrivateKey key, javax.servlet.http.HttpSession session) {
      SessionUtil.setData(SSO_TOKEN_PRIVATE_KEY, key, session);
   }

   /** The token of the client of this id. */
   public static SamlToken getSsoToken(String clientId) {
      return (SamlToken) SessionUtil.getData(SSO_TOKEN_KEY, clientId);
   }
}
