package org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_utility_1_0;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The root element of the utility namespace: the timestamp.
 */
@XmlRegistry
public class ObjectFactory {
   public static final String NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";

   @XmlElementDecl(namespace = NS, name = "Timestamp")
   public JAXBElement<TimestampType> createTimestamp(TimestampType value) {
      return new JAXBElement<TimestampType>(new QName(NS, "Timestamp"), TimestampType.class, value);
   }
}
