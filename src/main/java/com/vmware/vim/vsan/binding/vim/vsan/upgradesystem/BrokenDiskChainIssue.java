/*
 * Extends PreflightCheckIssue with one string-array property, uuids, which is read and written
 * through @map accessors tagged version11.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("VsanBrokenDiskChainIssue")
@versionClass(version11.class)
@propertyOrder("uuids")
public class BrokenDiskChainIssue extends VsanUpgradeSystem.PreflightCheckIssue {
   public String[] uuids;


   @map
   @versionClass(version11.class)
   public String[] getUuids() {
      return this.uuids;
   }

   @map
   @versionClass(version11.class)
   public void setUuids(String[] uuids) {
      // Stores the caller's array reference as it is, null included, so later edits to that array
      // show through getUuids.
      this.uuids = uuids;
   }
}
