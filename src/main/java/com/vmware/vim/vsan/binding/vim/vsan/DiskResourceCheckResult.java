package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Disk resource check result details
 * Disk resource check result details
 *
 * @category data_object
 * @see EntityResourceCheckDetails
 */
@versionClass(version10.class)
@wsdlName("VsanDiskResourceCheckResult")
@data
public interface DiskResourceCheckResult extends EntityResourceCheckDetails {
}
