package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The root object of the admin server; its service content names the other managed objects.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminServiceInstance")
public interface ServiceInstance extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("RetrieveServiceContent")
   @privilege("System.Anonymous")
   ServiceContent retrieveServiceContent();
}
