package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The deployment information of the admin server.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminDeploymentInformationService")
public interface DeploymentInformationService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("IsMultiSiteDeployment")
   @privilege("System.Read")
   boolean isMultiSiteDeployment() throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("RetrieveHaBackupConfigurationPackage")
   @privilege("System.Administrator")
   byte[] retrieveHaBackupConfigurationPackage() throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("RetrieveReplicaConfigurationPackage")
   @privilege("System.Administrator")
   byte[] retrieveReplicaConfigurationPackage() throws ServiceFault;
}
