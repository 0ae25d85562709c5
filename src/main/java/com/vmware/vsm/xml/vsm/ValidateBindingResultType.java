package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** A provider's answer to a validation: green, yellow or red, and why. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateBindingResult_Type", propOrder = { "result", "message", "any" })
public class ValidateBindingResultType implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "Result")
   protected ValidationResultEnum result;
   @XmlElement(name = "Message")
   protected String message;
   @XmlAnyElement(lax = true)
   protected List<Object> any;

   public ValidationResultEnum getResult() {
      return result;
   }

   public void setResult(ValidationResultEnum value) {
      this.result = value;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String value) {
      this.message = value;
   }

   public List<Object> getAny() {
      if (any == null) {
         any = new ArrayList<Object>();
      }
      return any;
   }
}
