package com.vmware.vsm.xml.vsm;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/** How a bind went: its value() is the binding state (green, yellow, red). */
@XmlType(name = "BindDependencyResult_Enum")
@XmlEnum
public enum BindDependencyResultEnum {
   @XmlEnumValue("green") GREEN("green"),
   @XmlEnumValue("yellow") YELLOW("yellow"),
   @XmlEnumValue("red") RED("red");

   private final String value;

   BindDependencyResultEnum(String v) {
      value = v;
   }

   public String value() {
      return value;
   }

   public static BindDependencyResultEnum fromValue(String v) {
      for (BindDependencyResultEnum c : values()) {
         if (c.value.equals(v)) {
            return c;
         }
      }
      throw new IllegalArgumentException(v);
   }
}
