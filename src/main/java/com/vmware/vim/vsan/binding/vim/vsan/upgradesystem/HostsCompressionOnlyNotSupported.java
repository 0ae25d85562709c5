/*
 * Describes a preflight check issue naming hosts that lack compression-only support. It holds one
 * hosts array behind plain accessors, and unlike the evacuation issue its accessors carry no
 * optional marker.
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

/**
 * HostsCompressionOnlyNotSupported.
 *
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version14.class)
@wsdlName("VsanHostsCompressionOnlyNotSupported")
@data
@propertyOrder({"hosts"})
public class HostsCompressionOnlyNotSupported extends VsanUpgradeSystem.PreflightCheckIssue {
   // Public field backing both accessors. It is null until assigned, and elements are declared as
   // HostSystem references.
   public ManagedObjectReference[] hosts;

   /**
    * List of hosts.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version14.class) @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") public ManagedObjectReference[] getHosts() {
      // Hands back the same array instance that was stored, not a copy.
      return this.hosts;
   }

   /**
    * List of hosts.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version14.class) @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") public void setHosts(ManagedObjectReference[] hosts) {
      // Keeps the caller's array reference, so later edits to that array change this issue's host
      // list.
      this.hosts = hosts;
   }
}
