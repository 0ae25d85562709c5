package com.vmware.vim.vmomi.core.security;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * Signing information used when invoking VMOMI methods.
 */
public interface SignInfo {

   /**
    * @return SAML token used for signing.
    */
   SamlToken getSamlToken();

   /**
    * @return Private key used for signing with HOLDER_OF_KEY SAML token. NULL for BEARER SAML tokens.
    */
   PrivateKey getSignerPrivateKey();

   /**
    * @return Signed message validity (in seconds) from message signing time.
    */
   int getMessageValidity();
}
