package com.vmware.vsm.xml.vsm;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The OVF environment section a bound dependency hands its guest: the dependency's id and type,
 * whether it is bound, and what its provider put in (for instance how to reach it).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vServiceEnvironmentSection_Type", namespace = "http://www.vmware.com/schema/ovfenv",
      propOrder = { "any" })
public class VServiceEnvironmentSectionType extends OvfEnvSectionType {
   private final static long serialVersionUID = 1L;
   private static final String NS = "http://www.vmware.com/schema/ovfenv";

   @XmlAnyElement(lax = true)
   protected List<Object> any;
   @XmlAttribute(name = "id", namespace = NS)
   protected String id;
   @XmlAttribute(name = "type", namespace = NS)
   protected String type;
   @XmlAttribute(name = "bound", namespace = NS)
   protected Boolean bound;

   public List<Object> getAny() {
      if (any == null) {
         any = new ArrayList<Object>();
      }
      return any;
   }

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

   public boolean isBound() {
      return bound != null && bound;
   }

   public void setBound(Boolean value) {
      this.bound = value;
   }
}
