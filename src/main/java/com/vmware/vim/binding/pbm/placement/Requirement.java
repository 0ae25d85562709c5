package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Placement Requirement
 *
 * Instances of this data object type are used to specify requirements for
 * placement. This is the base class for placement requirements.
 */
@versionClass(version11.class)
@wsdlName("PbmPlacementRequirement")
@data
public interface Requirement extends DynamicData
{
}
