package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Operation to delete {@link ProfileId} associated with the first class disk.
 */
@versionClass(version12.class)
@wsdlName("PbmProfileFcdDeleteOp")
@data
public interface FcdDeleteOp extends DissociateOp {

}
