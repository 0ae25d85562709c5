package com.vmware.cis.cm.common.jaxb.healthstatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** A localizable health message: its key, its default text and its parameters. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthMessage", propOrder = { "defaultMessage", "param" })
public class HealthMessage {
   @XmlAttribute(name = "id")
   protected String messageKey;
   @XmlElement(required = true)
   protected String defaultMessage;
   protected List<Object> param;

   public String getMessageKey() {
      return messageKey;
   }

   public void setMessageKey(String value) {
      this.messageKey = value;
   }

   public String getDefaultMessage() {
      return defaultMessage;
   }

   public void setDefaultMessage(String value) {
      this.defaultMessage = value;
   }

   /** The live list of parameters. */
   public List<Object> getParam() {
      if (param == null) {
         param = new ArrayList<Object>();
      }
      return param;
   }
}
