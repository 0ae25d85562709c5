package com.vmware.cis.core.health;

import com.vmware.vim.sso.client.SamlToken;

/**
 * A SAML token policy implementation that does nothing.
 */
public class SamlTokenPolicyImpl implements ServletHelper.SamlTokenPolicy {

   /**
    * Accepts every principal. ServletHelper still checks the signature and age of the request
    * before calling this.
    */
   @Override
   public void verifySamlToken(SamlToken samlToken) throws ServletHelper.SamlTokenPolicyException {
      // do nothing, since access when health is red needs to be granted to everyone,
      // regardless of their roles, etc.
   }
}
