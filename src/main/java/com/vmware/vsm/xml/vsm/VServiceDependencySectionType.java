package com.vmware.vsm.xml.vsm;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The OVF section in which a virtual machine or vApp declares a vService it depends on: its id,
 * vService type, name, description and configuration, and, once annotated, the providers that
 * could serve it and the one selected.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vServiceDependencySection_Type", namespace = "http://www.vmware.com/schema/ovf",
      propOrder = { "type", "name", "description", "configuration", "annotations", "any" })
public class VServiceDependencySectionType extends OvfSectionType {
   private final static long serialVersionUID = 1L;
   private static final String NS = "http://www.vmware.com/schema/ovf";

   @XmlElement(name = "Type", namespace = NS, required = true)
   protected String type;
   @XmlElement(name = "Name", namespace = NS, required = true)
   protected MsgType name;
   @XmlElement(name = "Description", namespace = NS)
   protected MsgType description;
   @XmlElement(name = "Configuration", namespace = NS)
   protected VServiceConfigurationType configuration;
   @XmlElement(name = "Annotations", namespace = NS)
   protected Annotations annotations;
   @XmlAnyElement(lax = true)
   protected List<Object> any;
   @XmlAttribute(name = "id", namespace = NS, required = true)
   protected String id;

   public String getId() {
      return id;
   }

   public void setId(String value) {
      this.id = value;
   }

   public String getType() {
      return type;
   }

   public void setType(String value) {
      this.type = value;
   }

   public MsgType getName() {
      return name;
   }

   public void setName(MsgType value) {
      this.name = value;
   }

   /** The description; an empty one when the section gives none. */
   public MsgType getDescription() {
      if (description == null) {
         description = new MsgType();
         description.setValue("");
      }
      return description;
   }

   public void setDescription(MsgType value) {
      this.description = value;
   }

   public VServiceConfigurationType getConfiguration() {
      return configuration;
   }

   public void setConfiguration(VServiceConfigurationType value) {
      this.configuration = value;
   }

   public Annotations getAnnotations() {
      return annotations;
   }

   public void setAnnotations(Annotations value) {
      this.annotations = value;
   }

   public List<Object> getAny() {
      if (any == null) {
         any = new ArrayList<Object>();
      }
      return any;
   }

   /** What the manager adds to the section when it annotates an OVF. */
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(name = "", propOrder = { "providers", "any" })
   public static class Annotations implements java.io.Serializable {
      private final static long serialVersionUID = 1L;

      @XmlElement(name = "Providers", namespace = NS)
      protected Providers providers;
      @XmlAnyElement(lax = true)
      protected List<Object> any;

      public Providers getProviders() {
         return providers;
      }

      public void setProviders(Providers value) {
         this.providers = value;
      }

      public List<Object> getAny() {
         if (any == null) {
            any = new ArrayList<Object>();
         }
         return any;
      }

      /** The providers that could serve the dependency, and the selection key of the one chosen. */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = { "provider" })
      public static class Providers implements java.io.Serializable {
         private final static long serialVersionUID = 1L;

         @XmlElement(name = "Provider", namespace = NS)
         protected List<VServiceProviderType> provider;
         @XmlAttribute(name = "selected", namespace = NS)
         protected String selected;

         public List<VServiceProviderType> getProvider() {
            if (provider == null) {
               provider = new ArrayList<VServiceProviderType>();
            }
            return provider;
         }

         public String getSelected() {
            return selected;
         }

         public void setSelected(String value) {
            this.selected = value;
         }
      }
   }
}
