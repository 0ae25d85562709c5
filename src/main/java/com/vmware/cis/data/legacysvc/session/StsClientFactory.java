package com.vmware.cis.data.legacysvc.session;

import com.vmware.vim.sso.client.SecurityTokenService;

import java.security.PrivateKey;

/**
 * Factory that provides specialized STS client objects.
 */
public interface StsClientFactory {

   /**
    * Returns the STS client used for solution authentication and token renewal.
    *
    * @return the STS client instance.
    */
   SecurityTokenService getSolutionStsClient();

   /**
    * Returns the private key associated with the solution token used by this particular
    * solution user.
    *
    * @return {@link PrivateKey} instance.
    */
   PrivateKey getConfirmationKey();
}
