package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent configuration is invalid.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentInvalidConfig")
@data
@propertyOrder({"error"})
public interface InvalidConfig extends VmIssue
{
   /**
    * Error object for unwrapping.
    */
   @versionClass(version6_9.class)
   Object getError();

   /**
    * Error object for unwrapping.
    */
   @versionClass(version6_9.class)
   void setError(Object error);
}
