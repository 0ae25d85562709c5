/*
 * Preflight-check issue that names hosts rather than uuids: it holds ManagedObjectReference
 * entries, and both accessors declare through managedObjectType that they point at HostSystem
 * objects. It is exposed as VsanHostPropertyRetrieveIssue at version10.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("VsanHostPropertyRetrieveIssue")
@versionClass(version10.class)
@propertyOrder("hosts")
public class HostPropertyRetrieveIssue extends VsanUpgradeSystem.PreflightCheckIssue {
   public ManagedObjectReference[] hosts;


   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version10.class)
   public void setHosts(ManagedObjectReference[] host) {
      // The parameter is named host but takes the whole array, which replaces the field as given,
      // without copying; null is accepted.
      this.hosts = host;
   }
}
