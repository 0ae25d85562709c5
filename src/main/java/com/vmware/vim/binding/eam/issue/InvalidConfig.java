package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent configuration is invalid.
 */
@versionClass(version6_9.class)
@wsdlName("InvalidConfig")
@data
@propertyOrder({"error"})
public class InvalidConfig extends VmIssue
{
   private static final long serialVersionUID = 1L;
   private Object error;

   /**
    * Error object for unwrapping.
    */
   @versionClass(version6_9.class)
   public Object getError() { return this.error; }

   /**
    * Error object for unwrapping.
    */
   @versionClass(version6_9.class)
   public void setError(Object error) { this.error = error; }
}
