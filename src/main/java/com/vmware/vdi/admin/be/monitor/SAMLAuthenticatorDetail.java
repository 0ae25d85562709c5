package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.adamwrapper.objects.SAMLAuthenticator;

/**
 * Monitoring detail of one SAML authenticator with its stored entry.
 */
public class SAMLAuthenticatorDetail extends AdminSecuredServiceDetail {
   private SAMLAuthenticator samlAuthenticator;

   public SAMLAuthenticator getSamlAuthenticator() {
      return samlAuthenticator;
   }

   public void setSamlAuthenticator(SAMLAuthenticator samlAuthenticator) {
      this.samlAuthenticator = samlAuthenticator;
   }
}
