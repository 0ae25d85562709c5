package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version3;

/**
 * The machines (nodes) joined to the single sign-on domain.
 */
@managed
@versionClass(version3.class)
@wsdlName("SsoAdminComputerManagementService")
public interface ComputerManagementService extends ManagedObject {

   /**
    * @param getDCOnly true: only the domain controllers
    */
   @versionClass(version3.class)
   @wsdlName("GetComputers")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   VmHost[] getComputers(@name("getDCOnly") @versionClass(version3.class) boolean getDCOnly);
}
