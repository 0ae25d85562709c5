package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * What an admin client logs in with: nothing (an anonymous client), or a token (with its private
 * key when it is a holder-of-key token).
 */
public final class ClientConfiguration {

   /**
    * A token and, for a holder-of-key token, the key the requests are signed with (null for a
    * bearer token).
    */
   public static final class AuthenticationData {
      private final SamlToken _authToken;
      private final PrivateKey _hokKey;

      public AuthenticationData(SamlToken authToken, PrivateKey hokKey) {
         ValidateUtil.validateNotNull(authToken, "Authentication token");
         _authToken = authToken;
         _hokKey = hokKey;
      }

      /** A bearer token, sent without a signature. */
      public AuthenticationData(SamlToken authToken) {
         this(authToken, null);
      }

      public SamlToken getAuthToken() {
         return _authToken;
      }

      public PrivateKey getHokKey() {
         return _hokKey;
      }
   }

   private final AuthenticationData _authData;

   /** An anonymous client's configuration. */
   public ClientConfiguration() {
      this(null);
   }

   public ClientConfiguration(AuthenticationData authData) {
      _authData = authData;
   }

   /** @return the login data, or null for an anonymous client */
   public AuthenticationData getAuthData() {
      return _authData;
   }
}
