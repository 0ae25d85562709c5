/*
 * Describes a preflight check issue that lists the hosts where data evacuation is not allowed. It
 * adds one hosts array to the inherited issue type, held in a public field that the getter and
 * setter read and write directly.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * No evacuation mode available.
 *
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version19.class)
@wsdlName("VsanDisallowEvacuateDataIssue")
@data
@propertyOrder({"hosts"})
public class DisallowEvacuateDataIssue extends VsanUpgradeSystem.PreflightCheckIssue {
   // Public, so callers may assign it without the setter. It stays null until set, and the
   // accessor annotations mark each element as a HostSystem reference.
   public ManagedObjectReference[] hosts;

   /**
    * List of hosts where evacuating data is not allowed
    */
   @optional @versionClass(com.vmware.vim.vsan.binding.vsan.version.version19.class) @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") public ManagedObjectReference[] getHosts() {
      // Returns the stored array itself, so changes to its elements show through this object.
      return this.hosts;
   }

   /**
    * List of hosts where evacuating data is not allowed
    */
   @optional @versionClass(com.vmware.vim.vsan.binding.vsan.version.version19.class) @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") public void setHosts(ManagedObjectReference[] hosts) {
      // Stores the given reference as is, accepting null with no check on the array or its
      // elements.
      this.hosts = hosts;
   }
}
