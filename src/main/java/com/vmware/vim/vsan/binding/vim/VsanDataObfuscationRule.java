package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

// EVDATIX name: VsanDataObfuscationRule
@versionClass(version3.class)
@wsdlName("VsanDataObfuscationRule")
@data
public interface VsanDataObfuscationRule extends DynamicData {
}
