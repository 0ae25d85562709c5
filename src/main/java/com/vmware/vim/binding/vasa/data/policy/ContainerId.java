package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Container IDs uniquely identify storage pools of different (storage) products.
 * For details refer to the implementing subtypes
 */
@internal
@versionClass(version1.class)
@wsdlName("EvdatixContainerId")
@data
public interface ContainerId extends DynamicData {
}
