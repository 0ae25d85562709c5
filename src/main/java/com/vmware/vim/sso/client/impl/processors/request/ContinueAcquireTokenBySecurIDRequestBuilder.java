package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.SecurIDHandler;
import com.vmware.vim.sso.client.impl.Constants;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.w3c.dom.Document;

/**
 * A further step of a SecurID login, in the session the server named, with the next passcode.
 */
class ContinueAcquireTokenBySecurIDRequestBuilder extends RequestBuilderBase {

   private final String _username;
   private final SecurIDHandler _handler;
   private final String _sessionId;

   ContinueAcquireTokenBySecurIDRequestBuilder(String username, SecurIDHandler handler,
         String sessionId, JAXBContext jaxbContext, int requestValidityInSeconds) {
      super(jaxbContext, requestValidityInSeconds);
      _username = username;
      _handler = handler;
      _sessionId = sessionId;
   }

   @Override
   void fillRequest(RequestSecurityTokenType rst, Document doc) {
      rst.tokenType = Constants.SAML_TOKEN_TYPE;
      rst.requestType = Constants.ISSUE;
      rst.context = _sessionId;
      rst.binaryExchange = InitiateAcquireTokenBySecurIDRequestBuilder.passcode(_username, _handler);
   }
}
