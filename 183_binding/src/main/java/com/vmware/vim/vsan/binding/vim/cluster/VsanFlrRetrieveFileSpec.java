/*
 * Adds no properties to the query spec, so a retrieve request is addressed by the inherited
 * volumeId and fileId alone, yet it is a distinct type for retrieveFile's parameter.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrRetrieveFileSpec")
@data
public interface VsanFlrRetrieveFileSpec extends VsanFlrQueryFileSpec {
}
