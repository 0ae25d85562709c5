package com.vmware.vdi.messagesecurity.swiftmq;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ssl.CommonCertificateManager;

/**
 * The certificates of the message bus (routers, brokers, agents), kept in the key vault's
 * certificate store under a friendly name, with a pending one while a new certificate rolls out.
 */
public class SwiftMQCertificateManager extends CommonCertificateManager {

   /** The certificate store the message bus certificates live in. */
   public static final String KEY_STORE_NAME = "VMware Horizon View Certificates";
   static final int KEY_SIZE = 2048;
   static final int VALIDITY_DAYS = 365;

   public SwiftMQCertificateManager(String friendlyName, String pendingFriendlyName) {
      this(SslUtils.getPreferredThumbprintAlgorithm(), friendlyName, pendingFriendlyName,
            SslUtils.getCertificateSignatureAlgorithm());
   }

   public SwiftMQCertificateManager(Thumbprint.Algorithm thumbprintAlgorithm, String friendlyName,
         String pendingFriendlyName, String signatureAlgorithm) {
      super(thumbprintAlgorithm, KEY_STORE_NAME, KEY_SIZE, VALIDITY_DAYS, friendlyName, pendingFriendlyName,
            signatureAlgorithm);
   }
}
