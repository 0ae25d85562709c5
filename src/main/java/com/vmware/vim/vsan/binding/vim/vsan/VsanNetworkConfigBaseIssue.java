/*
 * Serves as a common supertype, with no properties of its own, for the network configuration issue
 * types that extend it.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanNetworkConfigBaseIssue")
@data
public interface VsanNetworkConfigBaseIssue extends DynamicData {
}
