package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown if a virtual machine has a number of virtual CPUs that
 * is not supported.
 * 
 */
@versionClass(version5.class)
@wsdlName("NumVirtualCpusIncompatible")
@propertyOrder({ "reason", "numCpu" })
public class NumVirtualCpusIncompatible extends VmConfigFault {
   private static final long serialVersionUID = 1L;

   // Plain String. Reason lists the permissible values, but the constructor and setter accept any
   // text, null included.
   @versionClass(version5.class)
   private String reason;

   // Primitive int, so it reads 0 until set.
   @versionClass(version5.class)
   private int numCpu;

   public NumVirtualCpusIncompatible() {
   }

   // Pass Reason.faultTolerance.name() or Reason.recordReplay.name() as reason to stay within the
   // listed values.
   public NumVirtualCpusIncompatible(String reason, int numCpu) {
      this.reason = reason;
      this.numCpu = numCpu;
   }

   /**
    * Gets the value for property reason.
    * 
    * @return the property value.
    */
   @versionClass(version5.class)
   public String getReason() {
      return reason;
   }

   /**
    * Sets the value for property reason.
    * 
    * @param reason This value will replace the current one.
    */
   @versionClass(version5.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   /**
    * Gets the value for property numCpu.
    * 
    * @return the property value.
    */
   @versionClass(version5.class)
   public int getNumCpu() {
      return numCpu;
   }

   /**
    * Sets the value for property numCpu.
    * 
    * @param numCpu This value will replace the current one.
    */
   @versionClass(version5.class)
   public void setNumCpu(int numCpu) {
      this.numCpu = numCpu;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NumVirtualCpusIncompatible");
      result.append(":\n");
      result.append("reason = ");
      result.append(this.reason);
      result.append(",\n");
      result.append("numCpu = ");
      result.append(this.numCpu);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

	/**
	 * Permissible values for the {@link NumVirtualCpusIncompatible#reason}
	 * property.
	 * 
	 */
	@versionClass(version5.class)
	@wsdlName("NumVirtualCpusIncompatibleReason")
	public enum Reason {
		/**
		 * name() of each constant is the text to store in reason, so renaming a constant changes
		 * that text.
		 */
		recordReplay, faultTolerance
	}
}
