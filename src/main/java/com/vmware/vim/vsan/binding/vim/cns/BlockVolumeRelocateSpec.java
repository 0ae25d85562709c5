package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Block volume relocation spec.
 * 块卷重定位规范。
 */
@versionClass(version18.class)
@wsdlName("CnsBlockVolumeRelocateSpec")
@data
public interface BlockVolumeRelocateSpec extends VolumeRelocateSpec {

}
