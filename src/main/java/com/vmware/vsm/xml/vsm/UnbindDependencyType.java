package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** The request that tells a provider a dependency of an entity is unbound from it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnbindDependency_Type", propOrder = { "entityId", "dependencyId", "locale", "any" })
public class UnbindDependencyType implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "EntityId")
   protected String entityId;
   @XmlElement(name = "DependencyId")
   protected String dependencyId;
   @XmlElement(name = "Locale")
   protected String locale;
   @XmlAnyElement(lax = true)
   protected List<Object> any;

   public String getEntityId() {
      return entityId;
   }

   public void setEntityId(String value) {
      this.entityId = value;
   }

   public String getDependencyId() {
      return dependencyId;
   }

   public void setDependencyId(String value) {
      this.dependencyId = value;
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
