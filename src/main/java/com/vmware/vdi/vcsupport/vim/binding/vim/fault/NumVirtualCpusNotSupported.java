package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown if the number of virtual CPUs of a virtual machine is
 * not supported by the target host.
 * 
 */
@versionClass(version2.class)
@wsdlName("NumVirtualCpusNotSupported")
@propertyOrder({ "maxSupportedVcpusDest", "numCpuVm" })
public class NumVirtualCpusNotSupported extends VirtualHardwareCompatibilityIssue {
   private static final long serialVersionUID = 1L;

   // Primitive fields read 0 until set, so an unset limit looks like a limit of zero.
   @versionClass(version2.class)
   private int maxSupportedVcpusDest;

   @versionClass(version2.class)
   private int numCpuVm;

   public NumVirtualCpusNotSupported() {
   }

   // The destination limit comes first and the VM's count second, as in @propertyOrder. A host
   // allowing 4 vCPUs and a VM with 8 gives (4, 8). Both are ints, so swapped arguments still
   // compile. Nothing checks that numCpuVm exceeds the limit.
   public NumVirtualCpusNotSupported(int maxSupportedVcpusDest, int numCpuVm) {
      this.maxSupportedVcpusDest = maxSupportedVcpusDest;
      this.numCpuVm = numCpuVm;
   }

   /**
    * Gets the value for property maxSupportedVcpusDest.
    * 
    * @return the property value.
    */
   @versionClass(version2.class)
   public int getMaxSupportedVcpusDest() {
      return maxSupportedVcpusDest;
   }

   /**
    * Sets the value for property maxSupportedVcpusDest.
    * 
    * @param maxSupportedVcpusDest This value will replace the current one.
    */
   @versionClass(version2.class)
   public void setMaxSupportedVcpusDest(int maxSupportedVcpusDest) {
      this.maxSupportedVcpusDest = maxSupportedVcpusDest;
   }

   /**
    * Gets the value for property numCpuVm.
    * 
    * @return the property value.
    */
   @versionClass(version2.class)
   public int getNumCpuVm() {
      return numCpuVm;
   }

   /**
    * Sets the value for property numCpuVm.
    * 
    * @param numCpuVm This value will replace the current one.
    */
   @versionClass(version2.class)
   public void setNumCpuVm(int numCpuVm) {
      this.numCpuVm = numCpuVm;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity; longer output makes the builder grow.
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NumVirtualCpusNotSupported");
      result.append(":\n");
      result.append("maxSupportedVcpusDest = ");
      result.append(this.maxSupportedVcpusDest);
      result.append(",\n");
      result.append("numCpuVm = ");
      result.append(this.numCpuVm);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
