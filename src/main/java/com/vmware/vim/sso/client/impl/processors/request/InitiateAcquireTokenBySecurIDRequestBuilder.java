package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.SecurIDHandler;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.impl.Constants;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.w3c.dom.Document;

/**
 * The first step of a SecurID login: an issue request in a new session with the user and the
 * current passcode.
 */
class InitiateAcquireTokenBySecurIDRequestBuilder extends RequestBuilderBase {

   private final String _username;
   private final SecurIDHandler _handler;
   private final TokenSpec _spec;
   private final boolean _hokConfirmation;

   InitiateAcquireTokenBySecurIDRequestBuilder(String username, SecurIDHandler handler,
         TokenSpec spec, boolean hokConfirmation, JAXBContext jaxbContext,
         int requestValidityInSeconds) {
      super(jaxbContext, requestValidityInSeconds);
      _username = username;
      _handler = handler;
      _spec = spec;
      _hokConfirmation = hokConfirmation;
   }

   @Override
   void fillRequest(RequestSecurityTokenType rst, Document doc) {
      fillIssue(rst, _spec, _hokConfirmation);
      rst.context = "_" + UUID.randomUUID();
      rst.binaryExchange = passcode(_username, _handler);
   }

   static org.oasis_open.docs.ws_sx.ws_trust._200512.BinaryExchangeType passcode(String username,
         SecurIDHandler handler) {
      String credentials = username + ":" + handler.getPasscode(username);
      return InitiateAcquireTokenByGssRequestBuilder.exchange(Constants.SECURID,
            credentials.getBytes(StandardCharsets.UTF_8));
   }
}
