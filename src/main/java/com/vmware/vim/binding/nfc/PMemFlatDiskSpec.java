package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An allocated disk will have full capacity existing on the disk after creation.
 * For a thin disk, the pre-existing content will be zeroed on demand.
 * <p>
 * PMem vmdk can only be accessed by using PMem disk texts.
 * If application wants to create PMem disk, the disk content needs to be zeroed in advance.
 */
@versionClass(unstable.class)
@wsdlName("PMemFlatDiskSpec")
@data
public interface PMemFlatDiskSpec extends FlatDiskSpec {

}
