package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.DVSManager;
import com.vmware.vim.binding.integrity.VcIntegrityInternalContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

/**
 * Bean implementation for VcIntegrityInternalContent
 */
public class VcIntegrityInternalContentImpl
  extends DynamicDataImpl
  implements VcIntegrityInternalContent
{
   /**
    * Changing this value makes streams written with the old value fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   /**
    * dvsManager starts null and is set through setDvsManager.
    */
   public                     VcIntegrityInternalContentImpl() { } 

   
   public VcIntegrityInternalContentImpl(
      DVSManager                            dvsManager
   )
   {
      // The argument is stored as given; null is allowed and serializes as null.
      this.dvsManager              = dvsManager;
   }


   /**
    * This field is transient, so default serialization skips it; writeObject and readObject carry
    * it as a reference.
    */
   private transient DVSManager                            dvsManager;

   /**
    * Return the value of the <code>dvsManager</code> property.
    * @return property value
    */
   public com.vmware.vim.binding.integrity.DVSManager getDvsManager() {
      return this.dvsManager;
   }

   /**
    * Set the value for the <code>dvsManager</code> property.
    * @param val property value
    */
   public void setDvsManager(
      com.vmware.vim.binding.integrity.DVSManager val
   ) {
      this.dvsManager = val;
   }
   
      /**
    * Return the string representation of object.
    * @return object string
    */
   public java.lang.String toString()
   {
      // This is only a starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.integrity.VcIntegrityInternalContentImpl").append(":\n");
      
      objString.append("dvsManager = ");
      // Only the class name and hash are printed, e.g. "SomeDvsImpl@7a81197d", or "null" when
      // unset.
      if (this.dvsManager == null)
         objString.append("null");
      else
         objString.append(dvsManager.getClass().getName()).append("@").append(Integer.toHexString(dvsManager.hashCode()));
      objString.append("\n");
      
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   } 

   private void writeObject(java.io.ObjectOutputStream out)
   throws java.io.IOException
   {
      // Override serialization for the object. This hook will allow to map
      // non-serializable object references to ManagedObjectReferences during
      // serialization.  The serialization framework provides an appropriate
      // output stream that handles this mapping.
      out.defaultWriteObject();
      // Exactly one object is always written, null when unset, so readObject can read one object
      // unconditionally.
      out.writeObject((dvsManager == null) ? null : dvsManager._getRef());
   }

   private void readObject(java.io.ObjectInputStream in)
   throws java.io.IOException, ClassNotFoundException
   {
      // Override serialization for the object. This hook will allow to map
      // ManagedObjectReferences to the corresponding proxies during
      // deserialization.  The serialization framework provides an appropriate
      // input stream that resolves the mapping.
      in.defaultReadObject();
      // With a stream that cannot resolve references, the reference is not read and dvsManager
      // stays null.
      if (in instanceof MoRefResolver) {
         ManagedObjectReference moRef = null;
         
         moRef = (ManagedObjectReference) in.readObject();
         if (moRef == null)
             this.dvsManager = null;
         else
             this.dvsManager = (DVSManager)((MoRefResolver) in).resolve(moRef);
      }
   }
}
