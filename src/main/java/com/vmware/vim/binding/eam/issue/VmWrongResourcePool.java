/*
 * Issue data object reporting that an agent virtual machine has a different parent resource pool
 * than required. Beyond the inherited VmIssue fields it holds currentResourcePool and
 * requiredResourcePool. These are filled either by the fourteen-argument constructor or afterwards
 * through the public fields and setters. toString renders both in the order the property order
 * annotation gives, then appends the superclass text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The <code>VmWrongResourcePool</code> data object type contains information
 * representing an ESX Agent Manager agent <code>VirtualMachine</code>
 * has wrong parent <code>ResourcePool</code> attibute.
 * 
 * @see com.vmware.vim.binding.vim.ResourcePool
 */
@versionClass(version2.class)
@wsdlName("VmWrongResourcePool")
@data
@propertyOrder({ "currentResourcePool", "requiredResourcePool" })
public class VmWrongResourcePool extends com.vmware.vim.binding.eam.issue.VmIssue { 

   private static final long serialVersionUID = 1L;

   // Both pool references stay null until something assigns them.
   public VmWrongResourcePool() {
   }

   public VmWrongResourcePool(
         int id, 
         String key,
         Calendar time,
         ManagedObjectReference vm,
         String vmName,
         String vmPath,
         String vmUuid,
         ManagedObjectReference host,
         String hostName,
         ManagedObjectReference datacenter,
         String datacenterName,
         ManagedObjectReference cluster,
         ManagedObjectReference currentResourcePool,
         ManagedObjectReference requiredResourcePool) { 
      // The superclass receives the twelve shared values in order; the two pool references are
      // then kept as passed, null included.
      super(id, key, time, vm, vmName, vmPath, vmUuid, host, hostName, datacenter, datacenterName, cluster);
      this.currentResourcePool = currentResourcePool;
      this.requiredResourcePool = requiredResourcePool;
   }

   // Public, so callers may assign it directly instead of using setCurrentResourcePool; the setter
   // adds no check either.
   public ManagedObjectReference currentResourcePool;

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version2.class)
   public ManagedObjectReference getCurrentResourcePool() {
      return this.currentResourcePool;
   }

   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   public void setCurrentResourcePool(ManagedObjectReference currentResourcePool) {
      this.currentResourcePool = currentResourcePool;
   }

   // Paired with currentResourcePool; like it, this is a public field whose setter stores any
   // value, null included.
   public ManagedObjectReference requiredResourcePool;

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version2.class)
   public ManagedObjectReference getRequiredResourcePool() {
      return this.requiredResourcePool;
   }

   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   public void setRequiredResourcePool(ManagedObjectReference requiredResourcePool) {
      this.requiredResourcePool = requiredResourcePool;
   }

   @Override
   public String toString() {
      // 80 is only an initial capacity hint; longer output simply grows the builder.
      StringBuilder tmp = new StringBuilder(80);
      tmp.append("com.vmware.vim.binding.eam.issue.VmWrongResourcePool").append(":\n");
      // Each reference prints as its class name, an at sign and its hashCode in hex, or as the
      // word null when unset; the trailing comma and newline come before requiredResourcePool,
      // whose entry has none before the inherited section.
      tmp.append("currentResourcePool").append(" = ").append(this.currentResourcePool == null ? "null" : this.currentResourcePool.getClass().getName() + "@" + Integer.toHexString(this.currentResourcePool.hashCode())).append(",\n");
      tmp.append("requiredResourcePool").append(" = ").append(this.requiredResourcePool == null ? "null" : this.requiredResourcePool.getClass().getName() + "@" + Integer.toHexString(this.requiredResourcePool.hashCode()));
      tmp.append("\ninherited from ").append(super.toString());
      return tmp.toString();
   }
}
