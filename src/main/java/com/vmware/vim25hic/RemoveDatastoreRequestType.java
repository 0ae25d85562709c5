/*
 * Carries the arguments of a RemoveDatastore request. JAXB binds two required object references
 * from the fields, with _this written first and datastore second, as propOrder fixes.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "RemoveDatastoreRequestType",
   propOrder = {"_this", "datastore"}
)
public class RemoveDatastoreRequestType implements Serializable {
   @XmlElement(
      required = true
   )
   protected ManagedObjectReference _this;
   // This field is marked required like _this, so the generated schema expects both references in
   // every request.
   @XmlElement(
      required = true
   )
   protected ManagedObjectReference datastore;

   public ManagedObjectReference getThis() {
      return this._this;
   }

   public void setThis(ManagedObjectReference value) {
      this._this = value;
   }

   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   public void setDatastore(ManagedObjectReference value) {
      this.datastore = value;
   }
}
