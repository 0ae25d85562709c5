package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Base class to hold information about the mounted data source.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrMountSpec")
@data
public interface VsanFlrMountSpec extends DynamicData {

}
