package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VMFS version of SparseDiskSpec. The disk examined by this transfer type can reside on
 * external datastores. This filetype leads to the creation of VMFS sparse disks having
 * different naming scheme as compared to MonoSparseDiskSpec.
 */
@versionClass(version1.class)
@wsdlName("VmfsSparseDiskSpec")
@data
public interface VmfsSparseDiskSpec extends SparseDiskSpec {

}
