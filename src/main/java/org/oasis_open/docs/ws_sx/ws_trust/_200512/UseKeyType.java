package org.oasis_open.docs.ws_sx.ws_trust._200512;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.BinarySecurityTokenType;

/**
 * The key a holder-of-key token is bound to: the holder's certificate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UseKeyType")
public class UseKeyType {
   @XmlElement(name = "BinarySecurityToken", namespace = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd")
   public BinarySecurityTokenType binarySecurityToken;
}
