package com.vmware.vim.sso.client.impl.processors.response;

import com.vmware.vim.sso.client.exception.ServerCommunicationException;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenResponseType;
import org.oasis_open.docs.ws_sx.ws_trust._200512.StatusType;
import org.w3c.dom.Element;

/**
 * Whether a validate response's status is valid.
 */
class ValidateTokenReponseHandler extends ResponseHandlerBase<Boolean> {

   ValidateTokenReponseHandler(JAXBContext jaxbContext) {
      super(jaxbContext);
   }

   @Override
   public Boolean parseResponse(Element body) throws ServerCommunicationException {
      RequestSecurityTokenResponseType response = response(body);
      if (response.status == null || response.status.code == null) {
         throw new ServerCommunicationException("The validate response holds no status");
      }
      return StatusType.VALID.equals(response.status.code.trim());
   }
}
