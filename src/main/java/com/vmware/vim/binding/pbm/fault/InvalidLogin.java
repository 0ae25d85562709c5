package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The login was refused: the user name, password or token is not accepted.
 */
@versionClass(version1.class)
@wsdlName("PbmFaultInvalidLogin")
public class InvalidLogin extends PBMFault
{
   private static final long serialVersionUID = 1L;

   public InvalidLogin() { }
}
