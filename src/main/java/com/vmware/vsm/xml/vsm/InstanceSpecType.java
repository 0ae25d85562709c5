package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** The entity (tree) a provider validates a binding for. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstanceSpec_Type", propOrder = { "entity" })
public class InstanceSpecType implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "Entity", required = true)
   protected EntityType entity;

   public EntityType getEntity() {
      return entity;
   }

   public void setEntity(EntityType value) {
      this.entity = value;
   }
}
