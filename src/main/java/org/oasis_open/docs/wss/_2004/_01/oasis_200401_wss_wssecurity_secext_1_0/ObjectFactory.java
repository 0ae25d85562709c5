package org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The root elements of the WS-Security header.
 */
@XmlRegistry
public class ObjectFactory {
   public static final String NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

   @XmlElementDecl(namespace = NS, name = "Security")
   public JAXBElement<SecurityHeaderType> createSecurity(SecurityHeaderType value) {
      return new JAXBElement<SecurityHeaderType>(new QName(NS, "Security"), SecurityHeaderType.class, value);
   }

   @XmlElementDecl(namespace = NS, name = "UsernameToken")
   public JAXBElement<UsernameTokenType> createUsernameToken(UsernameTokenType value) {
      return new JAXBElement<UsernameTokenType>(new QName(NS, "UsernameToken"), UsernameTokenType.class, value);
   }

   @XmlElementDecl(namespace = NS, name = "BinarySecurityToken")
   public JAXBElement<BinarySecurityTokenType> createBinarySecurityToken(BinarySecurityTokenType value) {
      return new JAXBElement<BinarySecurityTokenType>(new QName(NS, "BinarySecurityToken"),
            BinarySecurityTokenType.class, value);
   }
}
