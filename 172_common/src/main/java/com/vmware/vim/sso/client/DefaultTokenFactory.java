package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.impl.SamlTokenImpl;
import com.vmware.vim.sso.client.impl.XmlUtil;

import java.security.cert.X509Certificate;

/**
 * The token factory of the SSO client: parses the assertion XML and validates its signature,
 * lifetime and confirmation through {@link SamlTokenImpl}.
 */
public class DefaultTokenFactory implements SamlTokenFactory {

   @Override
   public SamlToken parseToken(String tokenXml, X509Certificate... trustedRootCertificates)
         throws InvalidTokenException {
      if (tokenXml == null) {
         throw new InvalidTokenException("No token");
      }
      return new SamlTokenImpl(XmlUtil.parse(tokenXml).getDocumentElement(), trustedRootCertificates);
   }
}
