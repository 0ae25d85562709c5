/*
 * Fault that points at two managed entities, entity and vm, and keeps them across Java
 * serialization by writing their references instead of the objects. Both fields are transient, so
 * defaultWriteObject skips them. writeObject then appends the vm reference followed by the entity
 * reference, and readObject reads them back in that same order and resolves each through a
 * MoRefResolver stream.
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
@wsdlName("UnsupportedHostRemediateSpecialVM")
@propertyOrder({ "entity", "vm" })
public class UnsupportedHostRemediateSpecialVM extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   // This field is transient, so the entity object is never serialized; writeObject and readObject
   // carry its reference instead.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   @optional
   private transient ManagedEntity entity;

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   @optional
   private transient ManagedEntity vm;

   public UnsupportedHostRemediateSpecialVM() {
   }

   public UnsupportedHostRemediateSpecialVM(ManagedEntity entity, ManagedEntity vm) {
      this.entity = entity;
      this.vm = vm;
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

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   @optional
   public ManagedEntity getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   @optional
   public void setVm(ManagedEntity vm) {
      this.vm = vm;
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      // vm is written before entity, the reverse of the property order. readObject relies on this
      // sequence, so changing only one side would put each reference into the wrong field. A null
      // field is written as a null object.
      stream.writeObject(this.vm == null ? null : this.vm._getRef());
      stream.writeObject(this.entity == null ? null : this.entity._getRef());
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();

      // Only a MoRefResolver stream can turn a reference back into an entity. On any other stream,
      // both references stay unread and both fields remain null.
      if (stream instanceof MoRefResolver) {
         ManagedObjectReference moRef = null;
         moRef = (ManagedObjectReference)stream.readObject();
         // A null reference restores a null field without calling resolve.
         if (moRef == null) {
            this.vm = null;
         } else {
            this.vm = (ManagedEntity)((MoRefResolver)stream).resolve(moRef);
         }
         moRef = (ManagedObjectReference)stream.readObject();
         if (moRef == null) {
            this.entity = null;
         } else {
            this.entity = (ManagedEntity)((MoRefResolver)stream).resolve(moRef);
         }
      }
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.integrity.fault.UnsupportedHostRemediateSpecialVM");
      objString.append(":\n");
      objString.append("entity = ");
      // Each entity prints as its class name, "@" and its hashCode in hex. For example, a hash of
      // 255 shows as "@ff" after the class name, and a null entity prints "null".
      if (this.entity == null) {
         objString.append("null");
      } else {
         objString.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      objString.append(",\n");
      objString.append("vm = ");
      if (this.vm == null) {
         objString.append("null");
      } else {
         objString.append(this.vm.getClass().getName()).append("@").append(Integer.toHexString(this.vm.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
