/*
 * Extends FaultToleranceConfigInfo with an array of references that the accessors type as
 * VirtualMachine objects, kept in secondaries. The three-argument constructor fills only the
 * inherited role, instanceUuids and configPaths and leaves secondaries null. The four-argument
 * constructor also stores the array. The array is held and returned as the same reference and is
 * never copied, so a caller that edits it changes this object.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("FaultTolerancePrimaryConfigInfo")
@data
@propertyOrder("secondaries")
public class FaultTolerancePrimaryConfigInfo extends FaultToleranceConfigInfo {
   private static final long serialVersionUID = 1L;
    
   public ManagedObjectReference[] secondaries;

   
   public FaultTolerancePrimaryConfigInfo() { }

   // Takes only the fields that FaultToleranceConfigInfo holds: the form the Impl subclasses pass on.
   public FaultTolerancePrimaryConfigInfo(
         int role,
         String[] instanceUuids,
         String[] configPaths) {
      super(role, instanceUuids, configPaths);
   }
   
   
   public FaultTolerancePrimaryConfigInfo(
            int role,
            String[] instanceUuids,
            String[] configPaths,
            ManagedObjectReference[] secondaries) {
      super(role, instanceUuids, configPaths);
      // The array is stored as passed, and a null or empty array is accepted.
      this.secondaries = secondaries;
   };

   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @versionClass(version5.class)
   public ManagedObjectReference[] getSecondaries() {
      return secondaries;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @versionClass(version5.class)
   public void setSecondaries(ManagedObjectReference[] secondaries) {
      this.secondaries = secondaries;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.FaultTolerancePrimaryConfigInfo");
      objString.append(":\n");
      objString.append("secondaries = ");
      // append(Object) goes through String.valueOf, so a non-null array prints as "[L", the
      // element class name, ';', '@' and a hex hash, with no element listed. A null array prints
      // as null.
      objString.append(secondaries);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
