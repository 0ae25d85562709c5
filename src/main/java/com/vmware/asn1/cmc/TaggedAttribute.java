package com.vmware.asn1.cmc;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;

/** A CMC control attribute with its body part id (RFC 5272), on Bouncy Castle's ASN.1 type. */
public class TaggedAttribute extends org.bouncycastle.asn1.cmc.TaggedAttribute {

   public TaggedAttribute(BodyPartID bodyPartID, ASN1ObjectIdentifier attrType, ASN1Set attrValues) {
      super(bodyPartID, attrType, attrValues);
   }
}
