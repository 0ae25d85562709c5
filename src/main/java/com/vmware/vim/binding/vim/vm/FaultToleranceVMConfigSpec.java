/*
 * Describes a configuration as one Datastore-typed reference, vmConfig, and an array of
 * FaultToleranceDiskSpec. Each FaultToleranceDiskSpec pairs a VirtualDevice with a Datastore-typed
 * reference. The nested static class is built and accessed the same way as the outer one: a
 * no-argument or full constructor, getters, setters or public fields, with no checks. Both outer
 * fields are marked @optional and disks is also marked @list, while the nested class's fields
 * carry no @optional mark. Each toString summarizes object fields by class name and hex hash and
 * then appends the DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("FaultToleranceVMConfigSpec")
@data
@propertyOrder({"vmConfig", "disks"})
public class FaultToleranceVMConfigSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
    
   public ManagedObjectReference vmConfig;
   // Held as the array passed in, and getDisks returns that same array, so edits by a caller reach
   // this object. Null and empty arrays are both accepted.
   public FaultToleranceDiskSpec[] disks;

   
   public FaultToleranceVMConfigSpec() { }
   
   
   public FaultToleranceVMConfigSpec(
            ManagedObjectReference vmConfig,
            FaultToleranceDiskSpec[] disks) {
      // Stores both values without copying or checking them. Passing nulls gives the same state as
      // the no-argument constructor.
      this.vmConfig = vmConfig;
      this.disks = disks;
   };

   /* data object: FaultToleranceDiskSpec start */

   @versionClass(dev.class)
   @wsdlName("FaultToleranceDiskSpec")
   @data
   @propertyOrder({"disk", "datastore"})
   public static class FaultToleranceDiskSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
       
      // Typed as the general VirtualDevice, so any subclass instance can be stored. Nothing here
      // checks what kind of device it is.
      public VirtualDevice disk;
      // Its accessors type this as a Datastore reference. Neither constructor rejects null.
      public ManagedObjectReference datastore;

      
      public FaultToleranceDiskSpec() { }
      
      
      public FaultToleranceDiskSpec(
               VirtualDevice disk,
               ManagedObjectReference datastore) {
         this.disk = disk;
         this.datastore = datastore;
      };

      
      @versionClass(dev.class)
      public VirtualDevice getDisk() {
         return disk;
      }

      @versionClass(dev.class)
      public void setDisk(VirtualDevice disk) {
         this.disk = disk;
      }

      
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(dev.class)
      public ManagedObjectReference getDatastore() {
         return datastore;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(dev.class)
      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }


      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.FaultToleranceVMConfigSpec.FaultToleranceDiskSpec");
         objString.append(":\n");
         objString.append("disk = ");
         // Each field prints as null or as class name, '@' and hex hashCode. The disk's own
         // toString is not called, so its settings do not appear.
         if (disk == null) {
            objString.append("null");
         } else {
            objString.append(disk.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(disk.hashCode()));
         }
         objString.append(",\n");
         objString.append("datastore = ");
         if (datastore == null) {
            objString.append("null");
         } else {
            objString.append(datastore.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(datastore.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }
   
   /* data object: FaultToleranceDiskSpec end */
   
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(dev.class)
   public ManagedObjectReference getVmConfig() {
      // Returns the stored reference itself, which is null until a constructor argument, the
      // setter or a direct assignment fills it.
      return vmConfig;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(dev.class)
   public void setVmConfig(ManagedObjectReference vmConfig) {
      this.vmConfig = vmConfig;
   }

   
   @list
   @optional
   @versionClass(dev.class)
   public FaultToleranceDiskSpec[] getDisks() {
      return disks;
   }

   @list
   @optional
   @versionClass(dev.class)
   public void setDisks(FaultToleranceDiskSpec[] disks) {
      this.disks = disks;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.FaultToleranceVMConfigSpec");
      objString.append(":\n");
      objString.append("vmConfig = ");
      if (vmConfig == null) {
         objString.append("null");
      } else {
         objString.append(vmConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(vmConfig.hashCode()));
      }
      objString.append(",\n");
      objString.append("disks = ");
      // The array goes through String.valueOf, so it prints as its type and identity hash rather
      // than as the listed disk specs. A null array prints as null.
      objString.append(disks);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
