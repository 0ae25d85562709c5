/*
 * Extends FaultToleranceConfigInfo with one reference, primaryVM, which its accessors type as a
 * VirtualMachine object. The four-argument constructor passes role, instanceUuids and configPaths
 * to the parent and keeps the reference. The no-argument constructor leaves primaryVM null.
 * toString lists primaryVM first and then appends the parent's own text after "inherited from".
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("FaultToleranceSecondaryConfigInfo")
@data
@propertyOrder("primaryVM")
public class FaultToleranceSecondaryConfigInfo extends FaultToleranceConfigInfo {
   private static final long serialVersionUID = 1L;
    
   public ManagedObjectReference primaryVM;

   
   public FaultToleranceSecondaryConfigInfo() { }
   
   
   public FaultToleranceSecondaryConfigInfo(
            int role,
            String[] instanceUuids,
            String[] configPaths,
            ManagedObjectReference primaryVM) {
      super(role, instanceUuids, configPaths);
      // No check ties primaryVM to the inherited fields, and null is accepted.
      this.primaryVM = primaryVM;
   };

   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   public ManagedObjectReference getPrimaryVM() {
      return primaryVM;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   public void setPrimaryVM(ManagedObjectReference primaryVM) {
      this.primaryVM = primaryVM;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.FaultToleranceSecondaryConfigInfo");
      objString.append(":\n");
      objString.append("primaryVM = ");
      // Prints the reference's class name and hex hashCode rather than its contents, or the word
      // null when it is unset.
      if (primaryVM == null) {
         objString.append("null");
      } else {
         objString.append(primaryVM.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(primaryVM.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
