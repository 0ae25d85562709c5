package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Carries both a VirtualMachine reference and a name. Nothing here checks that they describe the
 * same VM, and either can be null.
 */
@versionClass(version7.class) @wsdlName("FaultToleranceVmNotDasProtected") @propertyOrder({
"vm",
"vmName"
})
public class FaultToleranceVmNotDasProtected extends VimFault
{
   private static final long serialVersionUID = 1L;
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version7.class) private ManagedObjectReference vm;
   @versionClass(version7.class) private String vmName;
   
   public FaultToleranceVmNotDasProtected()
   {
   }
   
   // The argument order matches @propertyOrder: the reference first, then the name.
   public FaultToleranceVmNotDasProtected(ManagedObjectReference vm, String vmName)
   {
      this.vm = vm;
      this.vmName = vmName;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public ManagedObjectReference getVm()
   {
      return vm;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }
   
   @versionClass(version7.class)
   public String getVmName()
   {
      return vmName;
   }
   
   @versionClass(version7.class)
   public void setVmName(String vmName)
   {
      this.vmName = vmName;
   }
   
   @Override
   public String toString()
   {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FaultToleranceVmNotDasProtected");
      buf.append(":\n");
      buf.append("vm = ");
      // Without this check getClass() would throw on a null vm. The null case prints "vm = null".
      if (vm == null) {
         buf.append("null");
      }
      else {
         buf.append(vm.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(vm.hashCode()));
      }
      buf.append(",\n");
      buf.append("vmName = ");
      // vmName is appended directly, so a null name also prints as "null".
      buf.append(vmName);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
