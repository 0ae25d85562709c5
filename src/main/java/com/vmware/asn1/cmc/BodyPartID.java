package com.vmware.asn1.cmc;

/** A CMC body part id (RFC 5272), on Bouncy Castle's ASN.1 type. */
public class BodyPartID extends org.bouncycastle.asn1.cmc.BodyPartID {

   public BodyPartID(long id) {
      super(id);
   }
}
