package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.vasa.version.v7_0;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class is base class for all the objects (VMs, individual VMDKs, etc.)
 * which a VASA provider can indicate for SPBM re-configuration.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("VasaReconfiguredObjectInfo")
@data
public interface ReconfiguredObjectInfo extends DynamicData {
}
