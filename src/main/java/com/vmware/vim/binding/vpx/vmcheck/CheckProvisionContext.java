/*
 * Base data context for provisioning checks. It extends vmprov Context with an optional array of
 * vim check results, and CheckCloneContext and CheckRelocateContext each extend it with the spec
 * being checked.
 */
package com.vmware.vim.binding.vpx.vmcheck;

import com.vmware.vim.binding.vim.vm.check.Result;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.vmprov.Context;

/**
 * Base context class for provisioning checks.
 */
@versionClass(com.vmware.vim.binding.vpx.version.version10.class)
@wsdlName("VpxVmcheckCheckProvisionContext")
@data
@propertyOrder({
   "result"
})
public interface CheckProvisionContext extends Context {
   // The results array is marked list and optional, so code reading it must accept null as well as
   // an empty array. The setter carries the same annotations as the getter.
   @optional
   @list
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   Result[] getResult();
   @optional
   @list
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setResult(Result[] result);
}
