/*
 * Adds no fields to SparseDiskSpec and inherits its parent-path properties; the WSDL name
 * MonoSparseDiskSpec alone distinguishes it.
 */
package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("MonoSparseDiskSpec")
@data
public interface MonoSparseDiskSpec extends SparseDiskSpec {

}
