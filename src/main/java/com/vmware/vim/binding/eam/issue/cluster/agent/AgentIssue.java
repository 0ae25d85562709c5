package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data class for communicating problems for associated agents.
 * 
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentAgentIssue")
@data
@propertyOrder({"agent", "cluster"})
public class AgentIssue extends AgencyIssue {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference agent;
   private ManagedObjectReference cluster;

   
   /**
    * ManagedObjectReference to the agent that had a problem.
    */
   @versionClass(version6_9.class)
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   public ManagedObjectReference getAgent() { return this.agent; }

   // The agent reference is required, and it must point to an eam.Agent object. It comes first in
   // the property order, ahead of cluster.
   @versionClass(version6_9.class)
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   public void setAgent(ManagedObjectReference agent) { this.agent = agent; }
   
   /**
    * ManagedObjectReference to the cluster of the Agent that had a problem.
    */
   @versionClass(version6_9.class)
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @optional
   public ManagedObjectReference getCluster() { return this.cluster; }

   // Marked optional, so the cluster may be null even when an agent is set. Callers reading it
   // must handle that case.
   @versionClass(version6_9.class)
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @optional
   public void setCluster(ManagedObjectReference cluster) { this.cluster = cluster; }
}
