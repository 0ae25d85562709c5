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

   /** The token of the current thread's session. */
   public static SamlToken getSsoToken() {
      return (SamlToken) SessionUtil.getData(SSO_TOKEN_KEY);
   }

   /** The token of the client of this id. */
   public static SamlToken getSsoToken(String clientId) {
      return (SamlToken) SessionUtil.getData(SSO_TOKEN_KEY, clientId);
   }
}
