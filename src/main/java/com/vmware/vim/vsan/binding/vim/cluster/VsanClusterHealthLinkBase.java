package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * VSAN link
 *
 */
@versionClass(version18.class)
@wsdlName("VsanClusterHealthLinkBase")
@data
public interface VsanClusterHealthLinkBase extends DynamicData {
}
