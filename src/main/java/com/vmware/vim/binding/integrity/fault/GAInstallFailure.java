/*
 * A fault that carries an optional managed entity in addition to the state of VcIntegrityFault.
 * Because the entity field is transient, the writeObject and readObject hooks store it as its
 * reference and resolve it again on read. Those two hooks have to keep the same order: the default
 * fields first, then the reference.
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
@wsdlName("GAInstallFailure")
@propertyOrder({ "entity"})
public class GAInstallFailure extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   // Default serialization skips this field because it is transient; its value travels only
   // through the custom hooks below.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version1.class)
   private transient ManagedEntity entity;

   public GAInstallFailure() {}

   public GAInstallFailure(
      ManagedEntity entity)
   {
      this.entity = entity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version1.class)
   public ManagedEntity getEntity()
   {
      return this.entity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version1.class)
   public void setEntity(ManagedEntity entity)
   {
      this.entity = entity;
   }

   private void writeObject(final ObjectOutputStream stream)
      throws IOException
   {
      stream.defaultWriteObject();
      // Written after the default fields: null when there is no entity, otherwise the reference
      // from _getRef(). readObject reads this object second, matching this order.
      stream.writeObject(this.entity == null ? null : this.entity._getRef());
   }

   @SuppressWarnings("unchecked")
   private void readObject(final ObjectInputStream stream)
      throws IOException, ClassNotFoundException
   {
      stream.defaultReadObject();
      // Only a MoRefResolver stream can turn the reference back into an entity. On any other
      // stream the method returns early, and entity keeps the null that a transient field gets on
      // deserialization.
      if (!(stream instanceof MoRefResolver))
         return;
      ManagedObjectReference moRef = null;
      moRef = (ManagedObjectReference) stream.readObject();
      if (moRef == null) {
         this.entity = null;
      } else {
         // The resolver maps the stored ManagedObjectReference back to an object, which is cast to
         // ManagedEntity.
         this.entity = (ManagedEntity) ((MoRefResolver) stream).resolve(moRef);
      }

   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.GAInstallFailure");
      objString.append(":\n");
      objString.append("entity = ");
      // Prints the entity as class name plus hex hash instead of calling its own toString; for
      // example, hashCode 255 gives "...@ff". A missing entity prints "null".
      if (this.entity == null) {
         objString.append("null");
      } else {
         objString.append(this.entity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.entity.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
