/*
 * Supplies one shared RCX certificate manager on the common base, using SHA-256 thumbprints and
 * the same 2048 and 14 values RcxCertificateGeneration uses as defaults.
 */
package com.vmware.vdi.broker.rcx.security;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ssl.CommonCertificateManager;

/**
 * Manages certificates for the RCX server.
 */
public class RcxCertificateManager extends CommonCertificateManager {

   /**
    * Must be declared above instance, because static fields initialise in order and the
    * constructor reads this field.
    */
   private static Thumbprint.Algorithm algorithm = Thumbprint.Algorithm.SHA_256;
   private static RcxCertificateManager instance = new RcxCertificateManager();

   public static RcxCertificateManager getInstance() {
      return instance;
   }

   public RcxCertificateManager() {
      super(algorithm,
            "VMware Horizon View Certificates",
            2048,
            14,
            "RcxEndpoint",
            "PendingRcxEndpoint");
   }
}
