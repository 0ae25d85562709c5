package com.vmware.vr.client.impex.configurables.inventory;

import com.vmware.vr.client.impex.configurables.Configurable;

import javax.xml.bind.annotation.XmlType;


/**
 * Base of the exported inventory entities: each has the id the IdBuilder gave it and its name.
 * Each subclass is written as its own element (its @XmlRootElement); the JAXB context lists them.
 */
@XmlType(propOrder = {"id", "name"})
public abstract class IeInventory extends Configurable {
   private static final long serialVersionUID = 1L;
   private String id;
   private String name;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
