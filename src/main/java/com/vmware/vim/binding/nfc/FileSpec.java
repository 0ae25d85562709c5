/*
 * Base data type with no properties of its own, held in CopySpec's fileSpec field; RawFileSpec,
 * TextFileSpec, ObjectSpec and VirtualDiskSpec extend it with fields.
 */
package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("NfcFileSpec")
@data
public interface FileSpec extends DynamicData {

}
