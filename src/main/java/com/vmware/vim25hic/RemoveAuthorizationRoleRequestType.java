/*
 * Carries the arguments of a RemoveAuthorizationRole request, which JAXB binds from its fields in
 * the fixed order _this, roleId, failIfUsed.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "RemoveAuthorizationRoleRequestType",
   propOrder = {"_this", "roleId", "failIfUsed"}
)
public class RemoveAuthorizationRoleRequestType implements Serializable {
   @XmlElement(
      required = true
   )
   protected ManagedObjectReference _this;
   // Because roleId is a primitive int, it is always written and defaults to 0 when never set.
   protected int roleId;
   // This primitive boolean defaults to false and, unlike a boxed flag, can never be left out of
   // the XML.
   protected boolean failIfUsed;

   public ManagedObjectReference getThis() {
      return this._this;
   }

   public void setThis(ManagedObjectReference value) {
      this._this = value;
   }

   public int getRoleId() {
      return this.roleId;
   }

   public void setRoleId(int value) {
      this.roleId = value;
   }

   public boolean isFailIfUsed() {
      return this.failIfUsed;
   }

   public void setFailIfUsed(boolean value) {
      this.failIfUsed = value;
   }
}
