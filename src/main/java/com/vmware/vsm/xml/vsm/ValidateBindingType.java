package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** The request that asks a provider whether it can serve a configuration on an entity. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateBinding_Type", propOrder = { "configuration", "instanceSpec", "locale", "any" })
public class ValidateBindingType implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "Configuration")
   protected VServiceConfigurationType configuration;
   @XmlElement(name = "InstanceSpec")
   protected InstanceSpecType instanceSpec;
   @XmlElement(name = "Locale")
   protected String locale;
   @XmlAnyElement(lax = true)
   protected List<Object> any;

   public VServiceConfigurationType getConfiguration() {
      return configuration;
   }

   public void setConfiguration(VServiceConfigurationType value) {
      this.configuration = value;
   }

   public void setInstanceSpec(InstanceSpecType value) {
      this.instanceSpec = value;
   }

   public String getLocale() {
      return locale;
   }

   public void setLocale(String value) {
      this.locale = value;
   }

   public List<Object> getAny() {
      if (any == null) {
         any = new ArrayList<Object>();
      }
      return any;
   }
}
