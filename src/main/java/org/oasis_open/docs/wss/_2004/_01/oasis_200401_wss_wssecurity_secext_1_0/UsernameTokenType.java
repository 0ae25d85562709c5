package org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A username and, where it authenticates the request, its password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsernameTokenType", propOrder = { "username", "password" })
public class UsernameTokenType {
   @XmlElement(name = "Username", required = true)
   public AttributedString username;
   @XmlElement(name = "Password")
   public PasswordString password;
}
