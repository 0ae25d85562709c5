package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The kinds of resource a storage profile applies to.
 */
@versionClass(version1.class)
@wsdlName("PbmProfileResourceTypeEnum")
public enum ResourceTypeEnum {
   STORAGE,
}
