package org.oasis_open.docs.ws_sx.ws_trust._200512;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The root elements of WS-Trust 1.3 that the client writes and reads.
 */
@XmlRegistry
public class ObjectFactory {
   public static final String NS = "http://docs.oasis-open.org/ws-sx/ws-trust/200512";

   @XmlElementDecl(namespace = NS, name = "RequestSecurityToken")
   public JAXBElement<RequestSecurityTokenType> createRequestSecurityToken(RequestSecurityTokenType value) {
      return new JAXBElement<RequestSecurityTokenType>(new QName(NS, "RequestSecurityToken"),
            RequestSecurityTokenType.class, value);
   }

   @XmlElementDecl(namespace = NS, name = "RequestSecurityTokenResponse")
   public JAXBElement<RequestSecurityTokenResponseType> createRequestSecurityTokenResponse(
         RequestSecurityTokenResponseType value) {
      return new JAXBElement<RequestSecurityTokenResponseType>(
            new QName(NS, "RequestSecurityTokenResponse"), RequestSecurityTokenResponseType.class, value);
   }

   @XmlElementDecl(namespace = NS, name = "RequestSecurityTokenResponseCollection")
   public JAXBElement<RequestSecurityTokenResponseCollectionType> createRequestSecurityTokenResponseCollection(
         RequestSecurityTokenResponseCollectionType value) {
      return new JAXBElement<RequestSecurityTokenResponseCollectionType>(
            new QName(NS, "RequestSecurityTokenResponseCollection"),
            RequestSecurityTokenResponseCollectionType.class, value);
   }
}
