package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * What an admin client logs in with: nothing (an anonymous client), or a holder-of-key token and
 * its private key.
 */
public final class ClientConfiguration {

   /** A holder-of-key token and the key the requests are signed with. */
   public static final class AuthenticationData {
      private final SamlToken _authToken;
      private final PrivateKey _hokKey;

      public AuthenticationData(SamlToken authToken, PrivateKey hokKey) {
         ValidateUtil.validateNotNull(authToken, "Authentication token");
         ValidateUtil.validateNotNull(hokKey, "Holder-of-key private key");
         _authToken = authToken;
         _hokKey = hokKey;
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
