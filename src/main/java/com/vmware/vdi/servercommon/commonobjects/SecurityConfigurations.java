package com.vmware.vdi.servercommon.commonobjects;

/**
 * Maps each security setting to the LDAP attribute that holds it. ldapField carries the exact
 * attribute name.
 */
public enum SecurityConfigurations {
   // Corresponds to pae-ServerSSLPreferredProtocol attribute
   SERVER_PREFERRED_PROTOCOL("pae-ServerSSLPreferredProtocol"),
   // Corresponds to pae-ServerSSLCipherSuites attribute
   SERVER_CIPHER_SUITES("pae-ServerSSLCipherSuites"),
   // Corresponds to pae-ServerSSLSecureProtocols attribute
   SERVER_SECURE_PROTOCOLS("pae-ServerSSLSecureProtocols"),
   // Corresponds to pae-ServerSSLHonorClientOrder attribute
   SERVER_HONOR_CLIENT_ORDER("pae-ServerSSLHonorClientOrder"),
   // Corresponds to pae-ClientSSLCipherSuites attribute
   CLIENT_CIPHER_SUITES("pae-ClientSSLCipherSuites"),
   // Corresponds to pae-ClientSSLSecureProtocols attribute
   CLIENT_SECURE_PROTOCOLS("pae-ClientSSLSecureProtocols"),
   // Corresponds to pae-SSLCertificateSignatureAlgorithm attribute
   CERTIFICATE_SIGNATURE_ALGORITHM("pae-SSLCertificateSignatureAlgorithm"),
   // Corresponds to pae-SSLThumbprintAlgorithms attribute
   THUMBPRINT_ALGORITHMS("pae-SSLThumbprintAlgorithms"),
   // Corresponds to pae-SSLPreferredThumbprintAlgorithm attribute
   PREFERRED_THUMBPRINT_ALGORITHM("pae-SSLPreferredThumbprintAlgorithm"),
   // Corresponds to pae-SSLClientSignatureSchemes atribute
   CLIENT_SIGNATURE_SCHEMES("pae-SSLClientSignatureSchemes"),
   // Corresponds to pae-SSLServerSignatureSchemes atribute
   SERVER_SIGNATURE_SCHMES("pae-SSLServerSignatureSchemes"),
   // Corresponds to pae-SSLNamedGroups atribute
   NAMED_GROUPS("pae-SSLNamedGroups"),
   // Corresponds to pae-managedCertificateAdvanceRollOver attribute
   MANAGED_CERTIFICATE_ADVANCE_ROLLOVER("pae-managedCertificateAdvanceRollOver"),
   // Corresponds to pae-NoManagedCertificate attribute
   NO_MANAGED_CERTIFICATE("pae-NoManagedCertificate"),
   // Corresponds to pae-MsgSecMode attribute
   MSG_SEC_MODE("pae-MsgSecMode"),
   // Corresponds to pae-MsgSecLevel attribute
   MSG_SEC_LEVEL("pae-MsgSecLevel"),
   // Corresponds to pae-MSGSecOptions attribute
   MSG_SEC_OPTIONS("pae-MSGSecOptions"),

   // Corresponds to pae-MsgSecPublicKey attribute
   MSG_SEC_PUBLIC_KEY("pae-MsgSecPublicKey"),

   // Corresponds to pae-MsgSecPrivateKey attribute
   MSG_SEC_PRIVATE_KEY("pae-MsgSecPrivateKey"),

   DISALLOW_ENHANCED_SEC_MODE("pae-DisallowEnhancedSecurityMode"),
   ALLOW_ANONYMOUS_MESSAGES("pae-AllowAnonymousMessages");

   /**
    * Not final, unlike JMSConfiguration. Assigning it changes the name for every user of that
    * constant in the JVM.
    */
   public String ldapField;

   private SecurityConfigurations(String ldapField) {
       this.ldapField = ldapField;
   }
}
