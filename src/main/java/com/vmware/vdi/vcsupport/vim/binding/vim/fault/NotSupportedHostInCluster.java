package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown if the version of a host is not supported for
 * inclusion in a cluster.
 * 
 */
@versionClass(version5.class)
@wsdlName("NotSupportedHostInCluster")
public class NotSupportedHostInCluster extends NotSupportedHost {
   private static final long serialVersionUID = 1L;

   public NotSupportedHostInCluster() {
   }

   /**
    * Adds no fields; both values pass to NotSupportedHost unchanged.
    */
   public NotSupportedHostInCluster(String productName, String productVersion) {
      super(productName, productVersion);
   }

   @Override
   public String toString() {
      // With no own fields, the output is the class name, a blank line, then the NotSupportedHost
      // text. Capacity 0 only means the builder starts empty.
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NotSupportedHostInCluster");
      result.append(":\n");
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
