package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.impl.Constants;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.oasis_open.docs.ws_sx.ws_trust._200512.TargetType;
import org.w3c.dom.Document;

/**
 * A validate request: the token whose status is asked.
 */
class ValidateTokenRequestBuilder extends RequestBuilderBase {

   private final SamlToken _token;

   ValidateTokenRequestBuilder(SamlToken token, JAXBContext jaxbContext, int requestValidityInSeconds) {
      super(jaxbContext, requestValidityInSeconds);
      _token = token;
   }

   @Override
   void fillRequest(RequestSecurityTokenType rst, Document doc) throws InvalidTokenException {
      rst.tokenType = Constants.STATUS_TOKEN_TYPE;
      rst.requestType = Constants.VALIDATE;
      rst.validateTarget = new TargetType();
      rst.validateTarget.any = assertion(_token, doc);
   }
}
