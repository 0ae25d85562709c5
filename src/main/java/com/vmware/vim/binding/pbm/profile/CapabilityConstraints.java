package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for constraints specified by the {@link CapabilityBasedProfile
 * profile}.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityConstraints")
@data
public interface CapabilityConstraints extends DynamicData {

}
