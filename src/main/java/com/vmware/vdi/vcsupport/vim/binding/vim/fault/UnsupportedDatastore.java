package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The datastore is not supported.
 */
@versionClass(version2.class)
@wsdlName("UnsupportedDatastore")
@propertyOrder({"datastore"})
public class UnsupportedDatastore extends VmConfigFault {
   private static final long serialVersionUID = 1;
   
   // datastore stays null; the field is marked optional, so null is a valid state.
   public UnsupportedDatastore() {
   }

   // Stores the given reference itself; no copy is made and null is allowed.
   public UnsupportedDatastore(final ManagedObjectReference datastore) {
      this.datastore=datastore;
   }

   /**
    * Get the value of the datastore property.
    * 
    * the unsupported volume
    * @see com.vmware.vim.binding.vim.Datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getDatastore() {
      return datastore;
   }

   /**
    * Set the value of the datastore property.
    * 
    * @param datastore this value.
    * @see com.vmware.vim.binding.vim.Datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version2.class)
   public void setDatastore(final ManagedObjectReference datastore) {
      this.datastore=datastore;
   }

   // Getter, setter and field repeat the same three annotations; change them together.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version2.class)
   private ManagedObjectReference datastore;

   @Override
   public java.lang.String toString() {
      final java.lang.StringBuilder builder = new java.lang.StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnsupportedDatastore");
      builder.append(":\n");
      builder.append("datastore = ");
      // Null is checked first because the else branch calls methods on the reference.
      if(this.datastore==null) {
         builder.append("null");
      }
      else {
         // Shows the runtime class and hashCode in hex, not the reference's contents: 255 gives
         // "@ff", and -1 gives "@ffffffff".
         builder.append(this.datastore.getClass().getName());
         builder.append("@");
         builder.append(java.lang.Integer.toHexString(this.datastore.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
