/*
 * Top-level outcome of a mount precheck: a single array of MountPrecheckItem values, where each
 * element may be a subtype such as the connectivity or latency result.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanMountPrecheckResult")
@data
@propertyOrder({
   "result",
})
public interface MountPrecheckResult extends DynamicData {

   // Declared with list and without optional, so this property is not flagged as omissible.
   @versionClass(version15.class)
   @list MountPrecheckItem [] getResult();

   @versionClass(version15.class)
   @list void setResult(MountPrecheckItem [] result);

}
