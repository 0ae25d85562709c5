package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.unstable;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents the auth token for a user. The UserAuth
 * class should be sub-classed in order to provide 
 * additional support for alternative session schemes.
 */
@versionClass(unstable.class)
@wsdlName("PbmUserAuth")
@data
public interface UserAuth extends DynamicData {

}
