/*
 * Holds one public String[] field, uuids, behind a @map getter and setter on a PreflightCheckIssue
 * subtype. The class and both accessors carry version10.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("VsanObjectPolicyIssue")
@versionClass(version10.class)
@propertyOrder("uuids")
public class ObjectPolicyIssue extends VsanUpgradeSystem.PreflightCheckIssue {
   /**
    * Stays null until it is set. Nothing limits its length or content, and an empty array is kept
    * as given.
    */
   public String[] uuids;


   @map
   @versionClass(version10.class)
   public String[] getUuids() {
      return this.uuids;
   }

   @map
   @versionClass(version10.class)
   public void setUuids(String[] uuids) {
      this.uuids = uuids;
   }
}
