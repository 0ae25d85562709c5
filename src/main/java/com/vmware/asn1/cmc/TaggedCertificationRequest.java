package com.vmware.asn1.cmc;

/** A PKCS #10 request with its CMC body part id (RFC 5272), on Bouncy Castle's ASN.1 type. */
public class TaggedCertificationRequest extends org.bouncycastle.asn1.cmc.TaggedCertificationRequest {

   public TaggedCertificationRequest(BodyPartID bodyPartID, CertificationRequest certificationRequest) {
      super(bodyPartID, certificationRequest);
   }
}
