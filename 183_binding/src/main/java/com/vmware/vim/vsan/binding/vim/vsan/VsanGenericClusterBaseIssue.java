/*
 * Empty data type for cluster issues. VsanGenericClusterBestPracticeHealth holds its issues as an
 * array of this type, so subtypes can be placed in that array.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanGenericClusterBaseIssue")
@data
public interface VsanGenericClusterBaseIssue extends DynamicData {
}
