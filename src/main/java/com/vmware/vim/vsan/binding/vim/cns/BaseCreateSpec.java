/*
 * Declares an empty base data type tagged version12, with no properties of its own. FileCreateSpec
 * extends it, and VSANFileCreateSpec extends FileCreateSpec in turn.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@versionClass(version12.class)
@wsdlName("CnsBaseCreateSpec")
public interface BaseCreateSpec extends DynamicData {

}
