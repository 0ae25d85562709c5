package com.vmware.vim.storage.common.serviceclient;

import com.vmware.vim.sso.client.SamlToken;

/**
 * Interface for entities holding a SAML token.
 */
public interface SamlTokenHolder {

   /**
    * SamlTokenLoginHelper calls this on every login, so an implementation may return a renewed
    * token each time.
    */
   SamlToken getSamlToken();

}
