package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** A vApp of an instance spec, with the entities it holds. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualApp_Type", propOrder = { "children" })
public class VirtualAppType extends EntityType {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "Children")
   protected VirtualAppType.Children children;

   public VirtualAppType.Children getChildren() {
      return children;
   }

   public void setChildren(VirtualAppType.Children value) {
      this.children = value;
   }

   /** The entities of the vApp. */
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(name = "", propOrder = { "entity" })
   public static class Children implements Serializable {
      private final static long serialVersionUID = 1L;

      @XmlElement(name = "Entity")
      protected List<EntityType> entity;

      public List<EntityType> getEntity() {
         if (entity == null) {
            entity = new ArrayList<EntityType>();
         }
         return entity;
      }
   }
}
