package com.vmware.asn1.cmc;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cmc.CMCObjectIdentifiers;

/** Object identifiers of Certificate Management over CMS (RFC 5272) that the requests use. */
public final class CmcOidConstants {

   /** id-cmc-regInfo: registration information for the CA. */
   public static final ASN1ObjectIdentifier ID_CMC_REGINFO = CMCObjectIdentifiers.id_cmc_regInfo;

   /** id-cct-PKIData: the content type of a full PKI request. */
   public static final ASN1ObjectIdentifier ID_CCT_PKIDATA = CMCObjectIdentifiers.id_cct_PKIData;

   private CmcOidConstants() {
   }
}
