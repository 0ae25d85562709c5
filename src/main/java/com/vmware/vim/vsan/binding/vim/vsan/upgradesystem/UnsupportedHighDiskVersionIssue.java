/*
 * Preflight-check issue holding HostSystem references under the wire name
 * VsanUnsupportedHighDiskVersionIssue, with the type and both accessors gated at version11.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Lists hosts as HostSystem references. Its version11 is imported from vsan.version, unlike
 * BrokenDiskChainIssue's, so check which version11 class an import names when editing it.
 */
@data
@wsdlName("VsanUnsupportedHighDiskVersionIssue")
@versionClass(version11.class)
@propertyOrder("hosts")
public class UnsupportedHighDiskVersionIssue extends VsanUpgradeSystem.PreflightCheckIssue {
   /**
    * Public field read and written by the mapped accessors below; it is null until set, and its
    * entries are references, not host objects.
    */
   public ManagedObjectReference[] hosts;


   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version11.class)
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version11.class)
   public void setHosts(ManagedObjectReference[] hosts) {
      // Replaces the whole array as given, with no copy and no null check.
      this.hosts = hosts;
   }
}
