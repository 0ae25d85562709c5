package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/** A localizable OVF message: its text and the id of its translation. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Msg_Type", namespace = "http://schemas.dmtf.org/ovf/envelope/1", propOrder = { "value" })
public class MsgType implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlValue
   protected String value;
   @XmlAttribute(name = "msgid", namespace = "http://schemas.dmtf.org/ovf/envelope/1")
   protected String msgid;

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }
}
