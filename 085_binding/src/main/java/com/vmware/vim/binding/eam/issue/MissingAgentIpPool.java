package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * No Agent IP pool defined on assigned network.
 * This issue is deprecated.
 */
@versionClass(version1.class)
@wsdlName("MissingAgentIpPool")
@Deprecated
@data
@propertyOrder({"network"})
public interface MissingAgentIpPool extends VmPoweredOff {
   /**
    * The ManagedObjectReference to the agent's VM network that doesn't have ip pool.
    */
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @Deprecated
   public ManagedObjectReference getNetwork();

   // Expects a reference to a vim.Network managed object. It is not marked optional, so every such
   // issue should carry the network that lacks the pool.
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @Deprecated
   public void setNetwork(ManagedObjectReference network);
}
