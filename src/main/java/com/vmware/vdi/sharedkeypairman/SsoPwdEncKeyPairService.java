package com.vmware.vdi.sharedkeypairman;

/**
 * Registers the key pair service for password encryption in SSO to
 * {@link KeyPairServiceFactory}.
 */
public class SsoPwdEncKeyPairService {
   public static final String SSO_PWD_ENC_KEYPAIR_SERVICE_NAME = "ssoPwdEncSvc";

   static {
      // Runs once per class loader, on first class initialization, such as a registerService()
      // call.
      KeyPairServiceFactory.registerService(new KeyPairService<>(
         SSO_PWD_ENC_KEYPAIR_SERVICE_NAME, SsoPwdEncKeyPairLdapHandler::new,
         SsoPwdEncKeyPairKeyVaultHandler::new));
   }

   public static void registerService() {
      // This function is just to make sure this class is initialized.
   }
}
