package org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_utility_1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * When a request was made and until when it is valid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimestampType", propOrder = { "created", "expires" })
public class TimestampType {
   @XmlElement(name = "Created")
   public AttributedDateTime created;
   @XmlElement(name = "Expires")
   public AttributedDateTime expires;
}
