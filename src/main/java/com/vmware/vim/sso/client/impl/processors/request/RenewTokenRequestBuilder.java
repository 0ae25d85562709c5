package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.impl.Constants;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.oasis_open.docs.ws_sx.ws_trust._200512.TargetType;
import org.w3c.dom.Document;

/**
 * A renew request: the token to renew and the new lifetime.
 */
class RenewTokenRequestBuilder extends RequestBuilderBase {

   private final SamlToken _token;
   private final long _lifetimeSeconds;

   RenewTokenRequestBuilder(SamlToken token, long lifetimeSeconds, JAXBContext jaxbContext,
         int requestValidityInSeconds) {
      super(jaxbContext, requestValidityInSeconds);
      _token = token;
      _lifetimeSeconds = lifetimeSeconds;
   }

   @Override
   void fillRequest(RequestSecurityTokenType rst, Document doc) throws InvalidTokenException {
      rst.tokenType = Constants.SAML_TOKEN_TYPE;
      rst.requestType = Constants.RENEW;
      rst.renewTarget = new TargetType();
      rst.renewTarget.any = assertion(_token, doc);
      rst.lifetime = lifetime(_lifetimeSeconds);
      rst.signatureAlgorithm = Constants.RSA_SHA256;
   }
}
