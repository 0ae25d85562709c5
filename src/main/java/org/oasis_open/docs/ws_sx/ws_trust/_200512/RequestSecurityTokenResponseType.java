package org.oasis_open.docs.ws_sx.ws_trust._200512;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A token response (wst:RequestSecurityTokenResponse): the token, its lifetime, a validation
 * status, or the next leg of a negotiation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestSecurityTokenResponseType", propOrder = { "tokenType", "lifetime",
      "requestedSecurityToken", "status", "binaryExchange" })
public class RequestSecurityTokenResponseType {
   @XmlElement(name = "TokenType")
   public String tokenType;
   @XmlElement(name = "Lifetime")
   public LifetimeType lifetime;
   @XmlElement(name = "RequestedSecurityToken")
   public RequestedSecurityTokenType requestedSecurityToken;
   @XmlElement(name = "Status")
   public StatusType status;
   @XmlElement(name = "BinaryExchange")
   public BinaryExchangeType binaryExchange;
   @XmlAttribute(name = "Context")
   public String context;
}
