/*
 * A fault that carries a managed entity named host in addition to the state of VcIntegrityFault.
 * The host field is transient, so writeObject stores only its reference after the default fields,
 * and readObject reads the fields back in that same order and resolves the reference.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Host communication failure
 */
@versionClass(version1.class)
@wsdlName("HostCommunicationFault")
@propertyOrder({ "host"})
public class HostCommunicationFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   // Transient, so default serialization leaves it out; the custom writeObject and readObject
   // hooks carry it as a reference instead.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   private transient ManagedEntity host;

   public HostCommunicationFault() {}

   public HostCommunicationFault(
      ManagedEntity host)
   {
      this.host = host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public ManagedEntity getHost()
   {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public void setHost(ManagedEntity host)
   {
      this.host = host;
   }

   private void writeObject(final ObjectOutputStream stream)
      throws IOException
   {
      stream.defaultWriteObject();
      // A null host is written as null; otherwise the reference from _getRef() is written, and it
      // must be the second item, because readObject reads it second.
      stream.writeObject(this.host == null ? null : this.host._getRef());
   }

   @SuppressWarnings("unchecked")
   private void readObject(final ObjectInputStream stream)
      throws IOException, ClassNotFoundException
   {
      stream.defaultReadObject();
      // Without a MoRefResolver the reference can't be turned back into an entity, so the method
      // returns and host stays null, the default for a transient field after deserialization.
      if (!(stream instanceof MoRefResolver))
         return;
      ManagedObjectReference moRef = null;
      moRef = (ManagedObjectReference) stream.readObject();
      if (moRef == null) {
         this.host = null;
      } else {
         // The resolver looks up the stored ManagedObjectReference and the result is cast to
         // ManagedEntity.
         this.host = (ManagedEntity) ((MoRefResolver) stream).resolve(moRef);
      }

   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.HostCommunicationFault");
      objString.append(":\n");
      objString.append("host = ");
      // Shows the host as class name and hex hash rather than its own text; for example, hashCode
      // 4096 gives "...@1000". A null host prints "null".
      if (this.host == null) {
         objString.append("null");
      } else {
         objString.append(this.host.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.host.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
