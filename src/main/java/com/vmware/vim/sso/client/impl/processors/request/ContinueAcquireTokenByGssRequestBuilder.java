package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.impl.Constants;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.w3c.dom.Document;

/**
 * A further leg of a GSS negotiation, in the context the server named.
 */
class ContinueAcquireTokenByGssRequestBuilder extends RequestBuilderBase {

   private final String _contextId;
   private final byte[] _clientLeg;

   ContinueAcquireTokenByGssRequestBuilder(String contextId, byte[] clientLeg,
         JAXBContext jaxbContext, int requestValidityInSeconds) {
      super(jaxbContext, requestValidityInSeconds);
      _contextId = contextId;
      _clientLeg = clientLeg;
   }

   @Override
   void fillRequest(RequestSecurityTokenType rst, Document doc) {
      rst.tokenType = Constants.SAML_TOKEN_TYPE;
      rst.requestType = Constants.ISSUE;
      rst.context = _contextId;
      rst.binaryExchange = InitiateAcquireTokenByGssRequestBuilder.exchange(Constants.SPNEGO, _clientLeg);
   }
}
