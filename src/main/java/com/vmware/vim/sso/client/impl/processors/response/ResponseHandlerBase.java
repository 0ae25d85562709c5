package com.vmware.vim.sso.client.impl.processors.response;

import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.impl.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenResponseCollectionType;
import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenResponseType;
import org.w3c.dom.Element;

/**
 * Reads the RequestSecurityTokenResponse(s) of a response, alone or in a collection.
 */
abstract class ResponseHandlerBase<T> implements ResponseHandler<T> {

   private final JAXBContext _jaxbContext;

   ResponseHandlerBase(JAXBContext jaxbContext) {
      _jaxbContext = jaxbContext;
   }

   /** @return the token of the first response in the body, or null */
   static Element token(Element body) {
      Element requested = com.vmware.vim.sso.client.impl.XmlUtil.find(body,
            com.vmware.vim.sso.client.impl.Constants.WST_NS, "RequestedSecurityToken");
      return requested != null ? com.vmware.vim.sso.client.impl.XmlUtil.firstChildElement(requested) : null;
   }

   /** @return the first response of the body */
   final RequestSecurityTokenResponseType response(Element body) throws ServerCommunicationException {
      List<RequestSecurityTokenResponseType> responses = responses(body);
      if (responses.isEmpty()) {
         throw new ServerCommunicationException("The token service sent no response");
      }
      return responses.get(0);
   }

   private List<RequestSecurityTokenResponseType> responses(Element body)
         throws ServerCommunicationException {
      try {
         Object value = ((JAXBElement<?>) _jaxbContext.createUnmarshaller().unmarshal(body)).getValue();
         if (value instanceof RequestSecurityTokenResponseCollectionType) {
            return ((RequestSecurityTokenResponseCollectionType) value).requestSecurityTokenResponse;
         }
         List<RequestSecurityTokenResponseType> one = new ArrayList<RequestSecurityTokenResponseType>();
         if (value instanceof RequestSecurityTokenResponseType) {
            one.add((RequestSecurityTokenResponseType) value);
         }
         return one;
      } catch (JAXBException | ClassCastException e) {
         throw new ServerCommunicationException("The token service's response cannot be read", e);
      }
   }
}
