/*
 * Builds the shared key pair service for admin SSO from three inputs: vault options with fixed
 * store names, an LDAP-backed key store for the given broker, and key options read from JwtConfig.
 */
package com.vmware.vdi.sso.service.adminSSOImpl;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sso.service.impl.CommonKeyPairGenerationService;
import com.vmware.vdi.sso.service.impl.KeyPairOptions;
import com.vmware.vdi.sso.service.impl.KeyVaultOptions;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;

public class AdminSSOKeyPairGenerationServiceImpl extends CommonKeyPairGenerationService {

   private static final Logger logger =
         Logger.getLogger(AdminSSOKeyPairGenerationServiceImpl.class);
   /**
    * Passed as the vault password argument.
    */
   private static final String keyVaultPassword = null;

   /**
    * JwtConfig is read once here, so later JwtConfig setter calls affect only services built after
    * them; LdapKeyStoreException from the key store constructor propagates.
    */
   public AdminSSOKeyPairGenerationServiceImpl(String brokerId)
         throws LdapKeyStoreException {
      super(
            new KeyVaultOptions("Broker-SSO",
                  "Helpdesk-key-pair-store", keyVaultPassword),
            new AdminSSOKeyStoreServiceImpl(brokerId),
            new KeyPairOptions(JwtConfig.getKeyLength(), JwtConfig.getKeyPairValidityDays(),
                  JwtConfig.getSlackTimeInSeconds(), JwtConfig.getSignatureAlgorithm()));
   }
}
