package com.vmware.vim.sso.client.impl.processors.response;

import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.impl.GssResult;

import java.util.Base64;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenResponseType;
import org.w3c.dom.Element;

/**
 * A GSS negotiation step: the server's leg, and the token once the negotiation completes.
 */
class AcquireTokenByGssResponseHandler extends ResponseHandlerBase<GssResult> {

   AcquireTokenByGssResponseHandler(JAXBContext jaxbContext) {
      super(jaxbContext);
   }

   @Override
   public GssResult parseResponse(Element body) throws ServerCommunicationException {
      RequestSecurityTokenResponseType response = response(body);
      byte[] leg = response.binaryExchange != null && response.binaryExchange.value != null
            ? Base64.getMimeDecoder().decode(response.binaryExchange.value) : null;
      Element token = token(body);
      return new GssResult(response.context, leg, token);
   }
}
