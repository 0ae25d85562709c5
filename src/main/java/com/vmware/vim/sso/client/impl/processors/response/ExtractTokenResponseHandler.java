package com.vmware.vim.sso.client.impl.processors.response;

import com.vmware.vim.sso.client.exception.ServerCommunicationException;

import javax.xml.bind.JAXBContext;

import org.w3c.dom.Element;

/**
 * The token of an issue response.
 */
class ExtractTokenResponseHandler extends ResponseHandlerBase<Element> {

   ExtractTokenResponseHandler(JAXBContext jaxbContext) {
      super(jaxbContext);
   }

   @Override
   public Element parseResponse(Element body) throws ServerCommunicationException {
      return requiredToken(body);
   }

   static Element requiredToken(Element body) throws ServerCommunicationException {
      Element token = token(body);
      if (token == null) {
         throw new ServerCommunicationException("The token service's response holds no token");
      }
      return token;
   }
}
