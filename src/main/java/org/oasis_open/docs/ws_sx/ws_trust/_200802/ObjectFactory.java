package org.oasis_open.docs.ws_sx.ws_trust._200802;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The root element of WS-Trust 1.4 that the client writes.
 */
@XmlRegistry
public class ObjectFactory {
   public static final String NS = "http://docs.oasis-open.org/ws-sx/ws-trust/200802";

   @XmlElementDecl(namespace = NS, name = "ActAs")
   public JAXBElement<ActAsType> createActAs(ActAsType value) {
      return new JAXBElement<ActAsType>(new QName(NS, "ActAs"), ActAsType.class, value);
   }
}
