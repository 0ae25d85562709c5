/*
 * Declares an empty data type between BaseCreateSpec and VSANFileCreateSpec, tagged version12 and
 * adding no properties.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@versionClass(version12.class)
@wsdlName("CnsFileCreateSpec")
public interface FileCreateSpec extends BaseCreateSpec {

}
