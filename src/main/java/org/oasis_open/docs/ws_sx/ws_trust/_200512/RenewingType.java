package org.oasis_open.docs.ws_sx.ws_trust._200512;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether the token asked for may be renewed (Allow), and renewed once expired (OK).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenewingType")
public class RenewingType {
   @XmlAttribute(name = "Allow")
   public Boolean allow;
   @XmlAttribute(name = "OK")
   public Boolean ok;
}
