package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Contains class information about a query against a CNS volume
 *
 * @see QueryVolumeInfoResult
 *
 * version14 additions
 */
@internal
@data
@wsdlName("CnsVolumeInfo")
@versionClass(version14.class)
public interface VolumeInfo extends DynamicData { }
