/*
 * Data context for clone checks. It inherits the optional result list from CheckProvisionContext
 * and adds a single vim CloneSpec property, tagged with vpx version10.
 */
package com.vmware.vim.binding.vpx.vmcheck;

import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extend context for cloning checks with cloneSpec.
 */
@versionClass(com.vmware.vim.binding.vpx.version.version10.class)
@wsdlName("VpxVmcheckCheckCloneContext")
@data
@propertyOrder({
   "cloneSpec"
})
public interface CheckCloneContext extends CheckProvisionContext {
   // Unlike the inherited result list, the clone spec carries no optional marker. It is the only
   // entry in this type's propertyOrder.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   CloneSpec getCloneSpec();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setCloneSpec(CloneSpec cloneSpec);
}
