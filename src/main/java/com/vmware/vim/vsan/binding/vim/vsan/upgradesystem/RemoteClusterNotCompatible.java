/*
 * Declares a preflight-check issue data type, bound to the WSDL name
 * VsanRemoteClusterNotCompatible, that adds one property: an array of key/value entries.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Remote cluster not compatible.
 *
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
@wsdlName("VsanRemoteClusterNotCompatible")
@data
@propertyOrder({"compatibilityInfo"})
public class RemoteClusterNotCompatible extends VsanUpgradeSystem.PreflightCheckIssue {
   // It is the only name in the property order, so it is the single property this type adds to its
   // parent's.
   public KeyAnyValue[] compatibilityInfo;

   // Returns the stored array itself rather than a copy, so element changes by the caller show
   // here; it is null until set.
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class) @map public KeyAnyValue[] getCompatibilityInfo() {
      return this.compatibilityInfo;
   }

   // Keeps the given reference as is, without copying or checking it, so a null or empty array is
   // stored unchanged.
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class) @map public void setCompatibilityInfo(KeyAnyValue[] compatibilityInfo) {
      this.compatibilityInfo = compatibilityInfo;
   }
}
