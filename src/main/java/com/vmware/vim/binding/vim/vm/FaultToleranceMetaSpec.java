/*
 * Wraps a single managed object reference that its accessors type as a Datastore. The object is
 * built empty or with the reference, and the reference is then read or replaced through the
 * getter, the setter or the public field. toString prints the reference's class and hash and then
 * the DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("FaultToleranceMetaSpec")
@data
@propertyOrder("metaDataDatastore")
public class FaultToleranceMetaSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
    
   public ManagedObjectReference metaDataDatastore;

   
   public FaultToleranceMetaSpec() { }
   
   
   public FaultToleranceMetaSpec(
            ManagedObjectReference metaDataDatastore) {
      this.metaDataDatastore = metaDataDatastore;
   };

   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(dev.class)
   public ManagedObjectReference getMetaDataDatastore() {
      return metaDataDatastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(dev.class)
   public void setMetaDataDatastore(ManagedObjectReference metaDataDatastore) {
      this.metaDataDatastore = metaDataDatastore;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.FaultToleranceMetaSpec");
      objString.append(":\n");
      objString.append("metaDataDatastore = ");
      // A null reference prints as the word null. Otherwise the class name and hex hashCode stand
      // in for the reference's contents.
      if (metaDataDatastore == null) {
         objString.append("null");
      } else {
         objString.append(metaDataDatastore.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(metaDataDatastore.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
