package org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_utility_1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A date-time in the xsd:dateTime form, UTC.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributedDateTime")
public class AttributedDateTime {
   @XmlValue
   public String value;

   public AttributedDateTime() {
   }

   public AttributedDateTime(String value) {
      this.value = value;
   }
}
