package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This exception is thrown when more virtual CPUs are configured for a virtual
 * machine than the supported maximum.
 * 
 */
@versionClass(version6.class)
@wsdlName("NumVirtualCpusExceedsLimit")
@propertyOrder("maxSupportedVcpus")
public class NumVirtualCpusExceedsLimit extends InsufficientResourcesFault {
   private static final long serialVersionUID = 1L;

   /**
    * Reads 0 when unset. The fault carries only the limit, not the number of CPUs that was
    * configured.
    */
   @versionClass(version6.class)
   private int maxSupportedVcpus;

   public NumVirtualCpusExceedsLimit() {
   }

   /**
    * Stored as given; zero and negative values are not rejected.
    */
   public NumVirtualCpusExceedsLimit(int maxSupportedVcpus) {
      this.maxSupportedVcpus = maxSupportedVcpus;
   }

   /**
    * Gets the value for property maxSupportedVcpus.
    * 
    * @return the property value.
    */
   @versionClass(version6.class)
   public int getMaxSupportedVcpus() {
      return maxSupportedVcpus;
   }

   /**
    * Sets the value for property maxSupportedVcpus.
    * 
    * @param maxSupportedVcpus This value will replace the current one.
    */
   @versionClass(version6.class)
   public void setMaxSupportedVcpus(int maxSupportedVcpus) {
      this.maxSupportedVcpus = maxSupportedVcpus;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NumVirtualCpusExceedsLimit");
      result.append(":\n");
      result.append("maxSupportedVcpus = ");
      // Printed as a decimal number, so an unset field shows 0 rather than null.
      result.append(this.maxSupportedVcpus);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
