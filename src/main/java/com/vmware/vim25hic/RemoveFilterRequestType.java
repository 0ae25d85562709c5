/*
 * Carries the arguments of a RemoveFilter request, which JAXB binds from its fields in the order
 * _this then filterId.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "RemoveFilterRequestType",
   propOrder = {"_this", "filterId"}
)
public class RemoveFilterRequestType implements Serializable {
   @XmlElement(
      required = true
   )
   protected ManagedObjectReference _this;
   // This string is marked required, so the generated schema expects the element even though
   // nothing here checks it before sending.
   @XmlElement(
      required = true
   )
   protected String filterId;

   public ManagedObjectReference getThis() {
      return this._this;
   }

   public void setThis(ManagedObjectReference value) {
      this._this = value;
   }

   public String getFilterId() {
      return this.filterId;
   }

   public void setFilterId(String value) {
      this.filterId = value;
   }
}
