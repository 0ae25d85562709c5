package org.oasis_open.docs.ws_sx.ws_trust._200512;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A leg of a negotiation (GSS or SecurID), Base64 encoded.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BinaryExchangeType")
public class BinaryExchangeType {
   @XmlValue
   public String value;
   @XmlAttribute(name = "ValueType", required = true)
   public String valueType;
   @XmlAttribute(name = "EncodingType", required = true)
   public String encodingType;
}
