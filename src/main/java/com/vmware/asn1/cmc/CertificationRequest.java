package com.vmware.asn1.cmc;

import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;

/** A PKCS #10 certification request inside a CMC request, read from its DER encoding. */
public class CertificationRequest extends org.bouncycastle.asn1.cmc.CertificationRequest {

   public CertificationRequest(byte[] pkcs10Der) {
      this(org.bouncycastle.asn1.pkcs.CertificationRequest.getInstance(pkcs10Der));
   }

   private CertificationRequest(org.bouncycastle.asn1.pkcs.CertificationRequest p10) {
      this(p10, p10.getCertificationRequestInfo());
   }

   private CertificationRequest(org.bouncycastle.asn1.pkcs.CertificationRequest p10, CertificationRequestInfo info) {
      super(info.getSubject(), info.getSubjectPublicKeyInfo().getAlgorithm(),
            info.getSubjectPublicKeyInfo().getPublicKeyData(), info.getAttributes(),
            p10.getSignatureAlgorithm(), p10.getSignature());
   }
}
