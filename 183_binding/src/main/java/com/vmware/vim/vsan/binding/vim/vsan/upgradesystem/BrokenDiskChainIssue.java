package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Preflight issue listing uuids. Its version11 comes from the vim.version package, so swapping the
 * import changes which version exposes this type.
 */
@data
@wsdlName("VsanBrokenDiskChainIssue")
@versionClass(version11.class)
@propertyOrder("uuids")
public interface BrokenDiskChainIssue extends VsanUpgradeSystem.PreflightCheckIssue {

   @map
   @versionClass(version11.class)
   String[] getUuids();

   @map
   @versionClass(version11.class)
   void setUuids(String[] uuids);
}
