package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Operation to associate a storage entity with a default profile.
 */
@versionClass(version2.class)
@wsdlName("PbmProfileDefaultProfileAssociateOp")
@data
public interface DefaultProfileAssociateOp extends AssociateOp {

}
