/*
 * Carries the arguments of a RemoveAllSnapshots request for JAXB field binding: a required object
 * reference first, then an optional consolidate flag.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "RemoveAllSnapshotsRequestType",
   propOrder = {"_this", "consolidate"}
)
public class RemoveAllSnapshotsRequestType implements Serializable {
   @XmlElement(
      required = true
   )
   protected ManagedObjectReference _this;
   // The flag is boxed so it can stay null, and a null value leaves the element out of the
   // marshalled XML instead of sending false.
   protected Boolean consolidate;

   public ManagedObjectReference getThis() {
      return this._this;
   }

   public void setThis(ManagedObjectReference value) {
      this._this = value;
   }

   public Boolean isConsolidate() {
      return this.consolidate;
   }

   public void setConsolidate(Boolean value) {
      this.consolidate = value;
   }
}
