/*
 * Declares the vsan component result of a resource check. It adds no members to the inherited
 * ResourceCheckComponentResult and differs from the base only in its type and annotations.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

@versionClass(version17.class)
@wsdlName("VsanResourceCheckVsanResult")
@data
public interface ResourceCheckVsanResult
      extends ResourceCheckComponentResult {
}
