package org.oasis_open.docs.ws_sx.ws_trust._200512;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.oasis_open.docs.ws_sx.ws_trust._200802.ActAsType;

/**
 * A token request (wst:RequestSecurityToken): what is asked for, with the parts a request of its
 * kind carries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestSecurityTokenType", propOrder = { "tokenType", "requestType", "lifetime",
      "validateTarget", "renewTarget", "actAs", "delegateTo", "renewing", "delegatable", "keyType",
      "signatureAlgorithm", "useKey", "binaryExchange" })
public class RequestSecurityTokenType {
   @XmlElement(name = "TokenType")
   public String tokenType;
   @XmlElement(name = "RequestType")
   public String requestType;
   @XmlElement(name = "Lifetime")
   public LifetimeType lifetime;
   @XmlElement(name = "ValidateTarget")
   public TargetType validateTarget;
   @XmlElement(name = "RenewTarget")
   public TargetType renewTarget;
   @XmlElement(name = "ActAs", namespace = "http://docs.oasis-open.org/ws-sx/ws-trust/200802")
   public ActAsType actAs;
   @XmlElement(name = "DelegateTo")
   public DelegateToType delegateTo;
   @XmlElement(name = "Renewing")
   public RenewingType renewing;
   @XmlElement(name = "Delegatable")
   public Boolean delegatable;
   @XmlElement(name = "KeyType")
   public String keyType;
   @XmlElement(name = "SignatureAlgorithm")
   public String signatureAlgorithm;
   @XmlElement(name = "UseKey")
   public UseKeyType useKey;
   @XmlElement(name = "BinaryExchange")
   public BinaryExchangeType binaryExchange;
   @XmlAttribute(name = "Context")
   public String context;
}
