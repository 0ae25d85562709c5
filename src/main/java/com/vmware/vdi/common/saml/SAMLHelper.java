package com.vmware.vdi.common.saml;

import org.opensaml.xmlsec.config.impl.DefaultSecurityConfigurationBootstrap;
import org.opensaml.xmlsec.keyinfo.KeyInfoCredentialResolver;
import org.opensaml.xmlsec.signature.support.SignatureConstants;

/** The signature settings of the SAML messages the broker signs, and the key resolver of metadata. */
public final class SAMLHelper {
   /** RSA with SHA-256 over the message. */
   public static final String SIGNATURE_ALGORITHM = SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA256;
   /** Exclusive canonicalization without comments. */
   public static final String CANONICALIZE_ALGORITHM = SignatureConstants.ALGO_ID_C14N_EXCL_OMIT_COMMENTS;

   private SAMLHelper() {
   }

   /** A resolver of the keys and certificates that KeyInfo elements carry inline. */
   public static KeyInfoCredentialResolver buildBasicInlineKeyInfoResolver() {
      return DefaultSecurityConfigurationBootstrap.buildBasicInlineKeyInfoCredentialResolver();
   }
}
