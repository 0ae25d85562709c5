/*
 * Fault that names one managed entity and carries it through Java serialization as an object
 * reference. The transient field is skipped by defaultWriteObject, and writeObject appends its
 * reference. readObject resolves that reference back into an entity when the stream is a
 * MoRefResolver. toString shows the entity by class name and hex hash.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@versionClass(version1.class)
@wsdlName("UnsupportedSpecialVM")
@propertyOrder("entity")
public class UnsupportedSpecialVM extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   @optional
   private transient ManagedEntity entity;

   public UnsupportedSpecialVM() {
   }

   public UnsupportedSpecialVM(ManagedEntity entity) {
      this.entity = entity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   @optional
   public ManagedEntity getEntity() {
      return this.entity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   @optional
   public void setEntity(ManagedEntity entity) {
      this.entity = entity;
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      // A null entity is written as a null object, so the reading side always finds exactly one
      // object after the default fields.
      stream.writeObject(this.entity == null ? null : this.entity._getRef());
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();

      // On any other stream type, the reference is left unread and entity stays null after
      // deserialization.
      if (stream instanceof MoRefResolver) {
         ManagedObjectReference moRef = null;
         // The cast expects the object written by _getRef in writeObject, so both methods must
         // keep the same single-object layout.
         moRef = (ManagedObjectReference)stream.readObject();
         if (moRef == null) {
            this.entity = null;
         } else {
            this.entity = (ManagedEntity)((MoRefResolver)stream).resolve(moRef);
         }
      }
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.UnsupportedSpecialVM");
      objString.append(":\n");
      objString.append("entity = ");
      // The entity prints as its class name plus "@" and its hashCode in hex rather than through
      // its own toString. A null entity prints "null".
      if (this.entity == null) {
         objString.append("null");
      } else {
         objString.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
