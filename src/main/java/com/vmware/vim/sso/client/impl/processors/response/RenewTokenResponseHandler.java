package com.vmware.vim.sso.client.impl.processors.response;

import com.vmware.vim.sso.client.exception.ServerCommunicationException;

import javax.xml.bind.JAXBContext;

import org.w3c.dom.Element;

/**
 * The renewed token of a renew response.
 */
class RenewTokenResponseHandler extends ResponseHandlerBase<Element> {

   RenewTokenResponseHandler(JAXBContext jaxbContext) {
      super(jaxbContext);
   }

   @Override
   public Element parseResponse(Element body) throws ServerCommunicationException {
      return ExtractTokenResponseHandler.requiredToken(body);
   }
}
