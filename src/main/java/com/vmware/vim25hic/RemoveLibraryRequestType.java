/*
 * Carries the arguments of a RemoveLibrary request for JAXB field binding: a required object
 * reference followed by a required string key.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "RemoveLibraryRequestType",
   propOrder = {"_this", "libKey"}
)
public class RemoveLibraryRequestType implements Serializable {
   @XmlElement(
      required = true
   )
   protected ManagedObjectReference _this;
   // This string is marked required like _this, so the generated schema demands the libKey element
   // in every request.
   @XmlElement(
      required = true
   )
   protected String libKey;

   public ManagedObjectReference getThis() {
      return this._this;
   }

   public void setThis(ManagedObjectReference value) {
      this._this = value;
   }

   public String getLibKey() {
      return this.libKey;
   }

   public void setLibKey(String value) {
      this.libKey = value;
   }
}
