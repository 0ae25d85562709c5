package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.impl.SamlTokenImpl;
import com.vmware.vim.sso.client.impl.XmlUtil;

import java.security.cert.X509Certificate;

/**
 * Makes SAML tokens from their XML form, checking the signature against the token service's
 * certificates.
 */
public class DefaultTokenFactory implements SamlTokenFactory {

   public DefaultTokenFactory() {
   }

   /** {@link #createToken}, as the {@link SamlTokenFactory} that services are handed. */
   @Override
   public SamlToken parseToken(String tokenXml, X509Certificate... trustedRootCertificates)
         throws InvalidTokenException {
      return createToken(tokenXml, trustedRootCertificates);
   }

   /**
    * @throws InvalidTokenException when the XML is no token or its signature does not verify
    */
   public static SamlToken createToken(String tokenXml, X509Certificate[] trustedRootCertificates)
         throws InvalidTokenException {
      return new SamlTokenImpl(XmlUtil.parse(tokenXml).getDocumentElement(), trustedRootCertificates);
   }
}
