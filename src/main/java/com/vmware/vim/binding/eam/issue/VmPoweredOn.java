/*
 * Issue data object recorded when an ESX Agent Manager agent virtual machine was powered on; it
 * adds no fields of its own, so all its values live in the inherited VmIssue state, and toString
 * only puts the class name in front of the superclass rendering.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The <code>VmPoweredOn</code> data object type contains information
 * representing an ESX Agent Manager agent <code>VirtualMachine</code>
 * was powered on.
 *
 */
@versionClass(version2.class)
@wsdlName("VmPoweredOn")
@data
public class VmPoweredOn extends com.vmware.vim.binding.eam.issue.VmIssue { 

   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its default so the object can be filled in afterwards.
    */
   public VmPoweredOn() {
   }

   public VmPoweredOn(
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
         ManagedObjectReference cluster) { 
      super(id, key, time, vm, vmName, vmPath, vmUuid, host, hostName, datacenter, datacenterName, cluster);
   }

   @Override
   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows as the appends need.
      StringBuilder tmp = new StringBuilder(0);
      tmp.append("com.vmware.vim.binding.eam.issue.VmPoweredOn").append(":\n");
      tmp.append("\ninherited from ").append(super.toString());
      return tmp.toString();
   }
}
