package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VMFS version of FlatDiskSpec. The disk examined by this transfer type can reside on
 * an external datastore. This filetype leads to the creation of VMFS flat disks having a
 * different naming scheme as compared to MonoFlatDiskSpec.
 */
@versionClass(version1.class)
@wsdlName("VmfsFlatDiskSpec")
@data
public interface VmfsFlatDiskSpec extends FlatDiskSpec {

}
