package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Exception to describe errors that occurred while processing the OVF properties.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentOvfInvalidProperty")
@data
@propertyOrder({"error"})
public class OvfInvalidProperty extends AgentIssue {
   private static final long serialVersionUID = 1L;
   private Exception[] error;


   /**
    * Error object for unwrapping.
    * Array of exceptions containing detailed information about the errors. 
    */
   @versionClass(version6_9.class)
   @list
   @optional
   public Exception[] getError() { return this.error; }

   // Optional list of exceptions, so it may be null when no detail was attached. Its annotations
   // must match the getter.
   @versionClass(version6_9.class)
   @list
   @optional
   public void setError(Exception[] error) { this.error = error; }
}
