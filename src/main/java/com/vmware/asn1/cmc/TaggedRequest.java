package com.vmware.asn1.cmc;

/** One request of a CMC PKIData (RFC 5272), here a tagged PKCS #10 request. */
public class TaggedRequest extends org.bouncycastle.asn1.cmc.TaggedRequest {

   public TaggedRequest(TaggedCertificationRequest request) {
      super(request);
   }
}
