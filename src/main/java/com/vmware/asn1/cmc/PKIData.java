package com.vmware.asn1.cmc;

import org.bouncycastle.asn1.cmc.OtherMsg;
import org.bouncycastle.asn1.cmc.TaggedContentInfo;

/** A CMC full PKI request (RFC 5272): control attributes and requests, with no content or other messages. */
public class PKIData extends org.bouncycastle.asn1.cmc.PKIData {

   public PKIData(TaggedAttribute[] controlSequence, TaggedRequest[] reqSequence) {
      super(controlSequence, reqSequence, new TaggedContentInfo[0], new OtherMsg[0]);
   }
}
