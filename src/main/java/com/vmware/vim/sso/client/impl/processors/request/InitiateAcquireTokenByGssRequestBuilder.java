package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.impl.Constants;

import java.util.Base64;
import java.util.UUID;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.BinaryExchangeType;
import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.BinarySecurityTokenType;
import org.w3c.dom.Document;

/**
 * The first leg of a GSS (SPNEGO) negotiation: an issue request in a new context, with the
 * client's leg.
 */
class InitiateAcquireTokenByGssRequestBuilder extends RequestBuilderBase {

   private final TokenSpec _spec;
   private final byte[] _clientLeg;
   private final boolean _hokConfirmation;

   InitiateAcquireTokenByGssRequestBuilder(TokenSpec spec, byte[] clientLeg, boolean hokConfirmation,
         JAXBContext jaxbContext, int requestValidityInSeconds) {
      super(jaxbContext, requestValidityInSeconds);
      _spec = spec;
      _clientLeg = clientLeg;
      _hokConfirmation = hokConfirmation;
   }

   @Override
   void fillRequest(RequestSecurityTokenType rst, Document doc) {
      fillIssue(rst, _spec, _hokConfirmation);
      rst.context = "_" + UUID.randomUUID();
      rst.binaryExchange = exchange(Constants.SPNEGO, _clientLeg);
   }

   static BinaryExchangeType exchange(String valueType, byte[] leg) {
      BinaryExchangeType exchange = new BinaryExchangeType();
      exchange.valueType = valueType;
      exchange.encodingType = BinarySecurityTokenType.BASE64;
      exchange.value = Base64.getEncoder().encodeToString(leg);
      return exchange;
   }
}
