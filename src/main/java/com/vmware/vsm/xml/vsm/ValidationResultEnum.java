package com.vmware.vsm.xml.vsm;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/** How a provider judges a binding: its value() is the binding state (green, yellow, red). */
@XmlType(name = "ValidationResult_Enum")
@XmlEnum
public enum ValidationResultEnum {
   @XmlEnumValue("green") GREEN("green"),
   @XmlEnumValue("yellow") YELLOW("yellow"),
   @XmlEnumValue("red") RED("red");

   private final String value;

   ValidationResultEnum(String v) {
      value = v;
   }

   public String value() {
      return value;
   }

   public static ValidationResultEnum fromValue(String v) {
      for (ValidationResultEnum c : values()) {
         if (c.value.equals(v)) {
            return c;
         }
      }
      throw new IllegalArgumentException(v);
   }
}
