package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Encapsulation of the specification of a native child disk. Currently this is only supported with the sesparse disk
 * format. The disk capacity is the same as the parent disk. The parent disk should be specified in srcParentPath or
 * dstParentSpec. The parent disk will be retained to be shared by the native child disks.
 */
@versionClass(version2.class)
@wsdlName("NativeChildDiskSpec")
@data
public interface NativeChildDiskSpec extends SparseDiskSpec {

}
