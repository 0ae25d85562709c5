package org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A string value of the security header.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributedString")
@XmlSeeAlso({ PasswordString.class })
public class AttributedString {
   @XmlValue
   public String value;
}
