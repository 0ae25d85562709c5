/*
 * Declares a data-object binding for a vSAN upgrade preflight-check issue that carries one
 * property, hosts, an array of host references; it is exposed on the wire as
 * VsanDisallowEvacuateDataIssue from version13 on.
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
import com.vmware.vim.vsan.binding.vsan.version.version13;

/////////////////////////////////////////////
//
// Data declarations
//
@data
@versionClass(version13.class)
@propertyOrder({ "hosts" })
@wsdlName("VsanDisallowEvacuateDataIssue")
public interface DisallowEvacuateDataIssue extends VsanUpgradeSystem.PreflightCheckIssue {
   // Returns the hosts property, whose references are tagged as HostSystem managed objects.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version13.class)
   public ManagedObjectReference [] getHosts();

   // Sets the same hosts property, with annotations matching getHosts.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version13.class)
   public void setHosts(ManagedObjectReference [] hosts);
}
