/*
 * Configures the LDAP key store for one broker's SSO key pair with fixed directory names, object
 * class and attribute names, and RSA keys.
 */
package com.vmware.vdi.sso.service.adminSSOImpl;

import com.vmware.vdi.messagesecurity.MessageSecurityBase;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreService;

public class AdminSSOKeyStoreServiceImpl extends LdapKeyStoreService {
   /**
    * RSA, matching the RS256 signatures that JwtKeysImpl creates and checks.
    */
   private static final MessageSecurityBase.KeyPairAlgorithm keyPairAlgorithm2 =
         MessageSecurityBase.KeyPairAlgorithm.RSA;

   public AdminSSOKeyStoreServiceImpl(String brokerId) throws LdapKeyStoreException {
      super(
            brokerId, "SSO Key Pair", "ou=Server,ou=properties",
            "pae-VDMProperties",
            "pae-HelpDeskJwtSsoPK", keyPairAlgorithm2);
   }
}
