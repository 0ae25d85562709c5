/*
 * For one virtual machine reference, records whether a power-on was attempted and the
 * PowerOnVmResult, if any. Objects are made empty or with all three values, then read and changed
 * through the accessors or the public fields. Of the three fields, only powerOnResult is marked
 * @optional. vm and the boolean are not, and the boolean, being primitive, can never be null and
 * is false unless set. toString lists the fields in the same order as @propertyOrder and then
 * appends the DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PowerOnVmResult;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("FaultToleranceSecondaryOpResult")
@data
@propertyOrder({"vm", "powerOnAttempted", "powerOnResult"})
public class FaultToleranceSecondaryOpResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
    
   public ManagedObjectReference vm;
   // The no-argument constructor leaves this false, so an unset value and an explicit false look
   // the same.
   public boolean powerOnAttempted;
   // May be null. The constructor accepts a result even when powerOnAttempted is false, because
   // nothing links the two fields.
   public PowerOnVmResult powerOnResult;

   
   public FaultToleranceSecondaryOpResult() { }
   
   
   public FaultToleranceSecondaryOpResult(
            ManagedObjectReference vm,
            boolean powerOnAttempted,
            PowerOnVmResult powerOnResult) {
      this.vm = vm;
      this.powerOnAttempted = powerOnAttempted;
      this.powerOnResult = powerOnResult;
   };

   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   public ManagedObjectReference getVm() {
      return vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   
   @versionClass(version5.class)
   public boolean isPowerOnAttempted() {
      return powerOnAttempted;
   }

   @versionClass(version5.class)
   public void setPowerOnAttempted(boolean powerOnAttempted) {
      this.powerOnAttempted = powerOnAttempted;
   }

   
   @optional
   @versionClass(version5.class)
   public PowerOnVmResult getPowerOnResult() {
      return powerOnResult;
   }

   @optional
   @versionClass(version5.class)
   public void setPowerOnResult(PowerOnVmResult powerOnResult) {
      this.powerOnResult = powerOnResult;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.vm.FaultToleranceSecondaryOpResult");
      objString.append(":\n");
      objString.append("vm = ");
      // A null vm prints as the word null. Otherwise its class name and hex hashCode are shown,
      // not its contents.
      if (vm == null) {
         objString.append("null");
      } else {
         objString.append(vm.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(vm.hashCode()));
      }
      objString.append(",\n");
      objString.append("powerOnAttempted = ");
      objString.append(powerOnAttempted);
      objString.append(",\n");
      objString.append("powerOnResult = ");
      // powerOnResult is summarized the same way as vm. A hashCode of 4096, for example, prints as
      // 1000.
      if (powerOnResult == null) {
         objString.append("null");
      } else {
         objString.append(powerOnResult.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(powerOnResult.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
