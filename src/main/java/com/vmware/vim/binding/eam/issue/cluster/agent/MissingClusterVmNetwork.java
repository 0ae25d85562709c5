package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent VM cannot be deployed because required networks are not available.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentMissingClusterVmNetwork")
@data
@propertyOrder({"missingNetworks", "networkNames"})
public class MissingClusterVmNetwork extends VmNotDeployed {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference[] missingNetworks;
   private String[] networkNames;

   /**
    * A list of missing networks that are required by Agent VM.
    */
   @versionClass(version6_9.class)
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @optional
   public ManagedObjectReference[] getMissingNetworks() { return this.missingNetworks; }

   // Optional, so it may be null. Elements should reference vim.Network objects. The annotations
   // must stay in step with the getter.
   @versionClass(version6_9.class)
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @optional
   public void setMissingNetworks(ManagedObjectReference[] missingNetworks) { this.missingNetworks = missingNetworks; }

   /**
    * A list of Network names that are required by Agent VM.
    */
   @versionClass(version6_9.class)
   @map
   @optional
   public String[] getNetworkNames() { return this.networkNames; }

   // Names are kept apart from missingNetworks. Nothing here ties the two arrays together by index
   // or length, and either array may be null.
   @versionClass(version6_9.class)
   @map
   @optional
   public void setNetworkNames(String[] networkNames) { this.networkNames = networkNames; }
}
