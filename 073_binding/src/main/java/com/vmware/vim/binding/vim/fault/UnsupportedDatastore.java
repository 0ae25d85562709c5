/*
 * A VM configuration fault that can point at one datastore through a managed object reference,
 * which may be left unset. The constructor and the setter both store the reference as given.
 * toString prints only the reference's type and identity hash, not its contents, and then the
 * parent fault's text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("UnsupportedDatastore")
@propertyOrder("datastore")
public class UnsupportedDatastore
   extends VmConfigFault {

   private static final long serialVersionUID = 1L;

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version1.class)
   private ManagedObjectReference datastore;

   public UnsupportedDatastore() {
   }

   public UnsupportedDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version1.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.fault.UnsupportedDatastore");
      objString.append(":\n");
      objString.append("datastore = ");
      // This check is needed because the field may be null, and calling getClass on null would
      // throw a NullPointerException.
      if (this.datastore == null) {
         objString.append("null");
      } else {
         // The result takes the form ClassName@hex of the reference's hashCode; for example, a
         // hash of 255 gives ClassName@ff. No field of the reference itself is shown.
         objString.append(this.datastore.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.datastore.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
