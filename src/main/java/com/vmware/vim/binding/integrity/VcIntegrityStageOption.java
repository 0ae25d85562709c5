package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Options of staging updates (written for the build: its users name the type and call none of its properties).
 */
@versionClass(version1.class)
@wsdlName("VcIntegrityStageOption")
@data
public interface VcIntegrityStageOption extends DynamicData {
}
