/*
 * Carries the arguments of a RemoveCustomFieldDef request for JAXB field binding: a required
 * object reference followed by an integer key.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "RemoveCustomFieldDefRequestType",
   propOrder = {"_this", "key"}
)
public class RemoveCustomFieldDefRequestType implements Serializable {
   @XmlElement(
      required = true
   )
   protected ManagedObjectReference _this;
   // Because the key is a primitive int, an unset key is sent as 0 rather than left out.
   protected int key;

   public ManagedObjectReference getThis() {
      return this._this;
   }

   public void setThis(ManagedObjectReference value) {
      this._this = value;
   }

   public int getKey() {
      return this.key;
   }

   public void setKey(int value) {
      this.key = value;
   }
}
