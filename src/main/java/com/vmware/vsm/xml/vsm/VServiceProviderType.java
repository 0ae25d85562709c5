package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** A provider offered for a dependency in an annotated OVF, with how it judged the binding. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VServiceProvider_Type", namespace = "http://www.vmware.com/schema/ovf",
      propOrder = { "name", "description", "validationResult", "validationMessage", "any" })
public class VServiceProviderType implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "Name", namespace = "http://www.vmware.com/schema/ovf")
   protected String name;
   @XmlElement(name = "Description", namespace = "http://www.vmware.com/schema/ovf")
   protected String description;
   @XmlElement(name = "ValidationResult", namespace = "http://www.vmware.com/schema/ovf")
   protected ValidationResultEnum validationResult;
   @XmlElement(name = "ValidationMessage", namespace = "http://www.vmware.com/schema/ovf")
   protected String validationMessage;
   @XmlAnyElement(lax = true)
   protected List<Object> any;
   @XmlAttribute(name = "id", namespace = "http://www.vmware.com/schema/ovf")
   protected String id;
   @XmlAttribute(name = "autobind", namespace = "http://www.vmware.com/schema/ovf")
   protected Boolean autobind;

   public String getId() {
      return id;
   }

   public void setId(String value) {
      this.id = value;
   }

   public String getName() {
      return name;
   }

   public void setName(String value) {
      this.name = value;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String value) {
      this.description = value;
   }

   public void setAutobind(Boolean value) {
      this.autobind = value;
   }

   public void setValidationResult(ValidationResultEnum value) {
      this.validationResult = value;
   }

   public void setValidationMessage(String value) {
      this.validationMessage = value;
   }

   public List<Object> getAny() {
      if (any == null) {
         any = new ArrayList<Object>();
      }
      return any;
   }
}
