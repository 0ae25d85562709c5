package com.vmware.vim.sso.client.impl.processors.response;

import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.impl.SecurIDResult;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenResponseType;
import org.w3c.dom.Element;

/**
 * A SecurID login step: the session to continue, or the token.
 */
class AcquireTokenBySecurIDResponseHandler extends ResponseHandlerBase<SecurIDResult> {

   AcquireTokenBySecurIDResponseHandler(JAXBContext jaxbContext) {
      super(jaxbContext);
   }

   @Override
   public SecurIDResult parseResponse(Element body) throws ServerCommunicationException {
      RequestSecurityTokenResponseType response = response(body);
      Element token = token(body);
      return new SecurIDResult(response.context, token);
   }
}
