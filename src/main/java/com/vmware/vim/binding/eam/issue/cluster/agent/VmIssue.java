/*
 * A data class for agent issues tied to a single virtual machine. It holds one managed object
 * reference in a plain field with a direct getter and setter, and propertyOrder lists "vm" as its
 * only own property.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data class for communicating problems for associated VMs.
 *
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentVmIssue")
@data
@propertyOrder({"vm"})
public class VmIssue extends AgentIssue {
   private static final long serialVersionUID = 1L;
   // The field starts null. Unlike the array properties elsewhere, it has no optional annotation,
   // and the setter accepts any value without checking it.
   private ManagedObjectReference vm;


   /**
    * ManagedObjectReference to the virtualMachine that had a problem.
    */
   @versionClass(version6_9.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public ManagedObjectReference getVm() { return this.vm; }

   // The setter repeats the getter's version and managed-object-type annotations so the property
   // is described the same way on both accessors.
   @versionClass(version6_9.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public void setVm(ManagedObjectReference vm) { this.vm = vm; }

}
