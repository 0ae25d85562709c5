package com.vmware.vdi.ssl;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/** A peer's certificate failed validation, with the reasons it failed. */
public class InvalidCertificateException extends CertificateException {
   private static final long serialVersionUID = 1L;

   private final boolean expired;
   private final boolean notYetValid;
   private final boolean noTrust;
   private final boolean wrongUsage;
   private final boolean nameMismatch;
   private final boolean revoked;
   private final boolean cantCheckRevoked;
   private final transient X509Certificate certificate;

   public InvalidCertificateException(boolean expired, boolean notYetValid, boolean noTrust, boolean wrongUsage,
         boolean nameMismatch, boolean revoked, boolean cantCheckRevoked, X509Certificate certificate,
         String message, Throwable cause) {
      super(message, cause);
      this.expired = expired;
      this.notYetValid = notYetValid;
      this.noTrust = noTrust;
      this.wrongUsage = wrongUsage;
      this.nameMismatch = nameMismatch;
      this.revoked = revoked;
      this.cantCheckRevoked = cantCheckRevoked;
      this.certificate = certificate;
   }

   /** The reasons that a key vault's chain validation gave. */
   public InvalidCertificateException(com.vmware.vdi.orchestratorj.keyvault.CertificateValidationResults results,
         String message, Throwable cause) {
      this(results.isExpired(), results.isNotYetValid(), results.isNoTrust(), results.isWrongUsage(),
            results.isNameMismatch(), results.isRevoked(), results.isCantCheckRevoked(),
            results.endEntityCertificate(), message, cause);
   }

   public boolean isExpired() { return expired; }
   public boolean isNotYetValid() { return notYetValid; }
   public boolean isNoTrust() { return noTrust; }
   public boolean isWrongUsage() { return wrongUsage; }
   public boolean isNameMismatch() { return nameMismatch; }
   public boolean isRevoked() { return revoked; }
   public boolean isCantCheckRevoked() { return cantCheckRevoked; }
   public X509Certificate getCertificate() { return certificate; }
   public boolean isNotTrusted() { return noTrust; }
   public boolean cantCheckRevoked() { return cantCheckRevoked; }
   public boolean isInvalidUsage() { return wrongUsage; }
   /** The chain-validation reasons, comma separated; this validator records none. */
   public String getChainInvalidReasons() { return null; }
}
