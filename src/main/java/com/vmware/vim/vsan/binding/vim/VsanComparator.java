package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

// EVDATIX name: VsanComparator
@versionClass(version7.class)
@wsdlName("VsanComparator")
@data
public interface VsanComparator extends DynamicData {
}
