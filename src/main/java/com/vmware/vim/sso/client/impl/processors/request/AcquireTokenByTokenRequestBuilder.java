package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.DelegateToType;
import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.oasis_open.docs.ws_sx.ws_trust._200802.ActAsType;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.AttributedString;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.SecurityHeaderType;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.UsernameTokenType;
import org.w3c.dom.Document;

/**
 * An issue request authenticated by a token in the security header: a new token for the same
 * subject, delegated to another principal or acting as another token's subject, as the
 * specification asks.
 */
class AcquireTokenByTokenRequestBuilder extends RequestBuilderBase {

   private final SamlToken _token;
   private final TokenSpec _spec;
   private final boolean _hokConfirmation;

   AcquireTokenByTokenRequestBuilder(SamlToken token, TokenSpec spec, boolean hokConfirmation,
         JAXBContext jaxbContext, int requestValidityInSeconds) {
      super(jaxbContext, requestValidityInSeconds);
      _token = token;
      _spec = spec;
      _hokConfirmation = hokConfirmation;
   }

   @Override
   void addToSecurityHeader(SecurityHeaderType security, Document doc) throws InvalidTokenException {
      security.any.add(assertion(_token, doc));
   }

   @Override
   void fillRequest(RequestSecurityTokenType rst, Document doc) throws InvalidTokenException {
      fillIssue(rst, _spec, _hokConfirmation);
      TokenSpec.DelegationSpec delegation = _spec.getDelegationSpec();
      if (delegation != null && delegation.getDelegateTo() != null) {
         rst.delegateTo = new DelegateToType();
         rst.delegateTo.usernameToken = new UsernameTokenType();
         rst.delegateTo.usernameToken.username = new AttributedString();
         rst.delegateTo.usernameToken.username.value = delegation.getDelegateTo();
      }
      if (delegation != null && delegation.getActAsToken() != null) {
         rst.actAs = new ActAsType();
         rst.actAs.any = assertion(delegation.getActAsToken(), doc);
      }
   }
}
