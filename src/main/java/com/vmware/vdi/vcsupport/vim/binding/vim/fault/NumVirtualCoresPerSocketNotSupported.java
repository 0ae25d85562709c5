package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown if the number of virtual cores per socket of a virtual
 * machine is not supported by the target host.
 * 
 */
@versionClass(version7.class)
@wsdlName("NumVirtualCoresPerSocketNotSupported")
@propertyOrder({ "maxSupportedCoresPerSocketDest", "numCoresPerSocketVm" })
public class NumVirtualCoresPerSocketNotSupported extends VirtualHardwareCompatibilityIssue {
   private static final long serialVersionUID = 1L;

   // Primitive ints default to 0. A fault built with the no-arg constructor cannot be told apart
   // from one that reports zero.
   @versionClass(version7.class)
   private int maxSupportedCoresPerSocketDest;

   @versionClass(version7.class)
   private int numCoresPerSocketVm;

   public NumVirtualCoresPerSocketNotSupported() {
   }

   // The order matches @propertyOrder: the destination limit first, then the VM's value. For a
   // limit of 8 against a VM with 12 cores per socket, pass (8, 12). Both are ints, so swapped
   // arguments still compile. Nothing checks that the second exceeds the first.
   public NumVirtualCoresPerSocketNotSupported(int maxSupportedCoresPerSocketDest, int numCoresPerSocketVm) {
      this.maxSupportedCoresPerSocketDest = maxSupportedCoresPerSocketDest;
      this.numCoresPerSocketVm = numCoresPerSocketVm;
   }

   /**
    * Gets the value for property maxSupportedCoresPerSocketDest.
    * 
    * @return the property value.
    */
   @versionClass(version7.class)
   public int getMaxSupportedCoresPerSocketDest() {
      return maxSupportedCoresPerSocketDest;
   }

   /**
    * Sets the value for property maxSupportedCoresPerSocketDest.
    * 
    * @param maxSupportedCoresPerSocketDest This value will replace the current
    *           one.
    */
   @versionClass(version7.class)
   public void setMaxSupportedCoresPerSocketDest(int maxSupportedCoresPerSocketDest) {
      this.maxSupportedCoresPerSocketDest = maxSupportedCoresPerSocketDest;
   }

   /**
    * Gets the value for property numCoresPerSocketVm.
    * 
    * @return the property value.
    */
   @versionClass(version7.class)
   public int getNumCoresPerSocketVm() {
      return numCoresPerSocketVm;
   }

   /**
    * Sets the value for property numCoresPerSocketVm.
    * 
    * @param numCoresPerSocketVm This value will replace the current one.
    */
   @versionClass(version7.class)
   public void setNumCoresPerSocketVm(int numCoresPerSocketVm) {
      this.numCoresPerSocketVm = numCoresPerSocketVm;
   }

   @Override
   public String toString() {
      // Ints append as decimal text, e.g. "maxSupportedCoresPerSocketDest =
      // 8,\nnumCoresPerSocketVm = 12".
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NumVirtualCoresPerSocketNotSupported");
      result.append(":\n");
      result.append("maxSupportedCoresPerSocketDest = ");
      result.append(this.maxSupportedCoresPerSocketDest);
      result.append(",\n");
      result.append("numCoresPerSocketVm = ");
      result.append(this.numCoresPerSocketVm);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
