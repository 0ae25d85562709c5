/*
 * Data context for relocation checks. It inherits the optional result list from
 * CheckProvisionContext and adds one vim RelocateSpec property, tagged with vpx version10.
 */
package com.vmware.vim.binding.vpx.vmcheck;

import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extend context for migration checks with relocateSpec.
 */
@versionClass(com.vmware.vim.binding.vpx.version.version10.class)
@wsdlName("VpxVmcheckCheckRelocateContext")
@data
@propertyOrder({
   "relocateSpec"
})
public interface CheckRelocateContext extends CheckProvisionContext {
   // The relocate spec has no optional marker, unlike the inherited results. It is the only name
   // in this type's propertyOrder.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   RelocateSpec getRelocateSpec();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setRelocateSpec(RelocateSpec relocateSpec);
}
