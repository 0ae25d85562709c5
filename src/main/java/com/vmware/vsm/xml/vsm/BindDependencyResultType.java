package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** A provider's answer to a bind: its result, message and the vService environments of the binding. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BindDependencyResult_Type", propOrder = { "result", "message", "privateVServiceEnvironment", "publicVServiceEnvironment", "any" })
public class BindDependencyResultType implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "Result")
   protected BindDependencyResultEnum result;
   @XmlElement(name = "Message")
   protected String message;
   @XmlElement(name = "PrivateVServiceEnvironment")
   protected VServiceEnvironmentSectionType privateVServiceEnvironment;
   @XmlElement(name = "PublicVServiceEnvironment")
   protected VServiceEnvironmentSectionType publicVServiceEnvironment;
   @XmlAnyElement(lax = true)
   protected List<Object> any;

   public BindDependencyResultEnum getResult() {
      return result;
   }

   public void setResult(BindDependencyResultEnum value) {
      this.result = value;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String value) {
      this.message = value;
   }

   public VServiceEnvironmentSectionType getPrivateVServiceEnvironment() {
      return privateVServiceEnvironment;
   }

   public void setPrivateVServiceEnvironment(VServiceEnvironmentSectionType value) {
      this.privateVServiceEnvironment = value;
   }

   public VServiceEnvironmentSectionType getPublicVServiceEnvironment() {
      return publicVServiceEnvironment;
   }

   public void setPublicVServiceEnvironment(VServiceEnvironmentSectionType value) {
      this.publicVServiceEnvironment = value;
   }

   public List<Object> getAny() {
      if (any == null) {
         any = new ArrayList<Object>();
      }
      return any;
   }
}
