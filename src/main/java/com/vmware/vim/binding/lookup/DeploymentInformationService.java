package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.vmomi.core.Future;

/**
 * The deployment information of a 5.5 lookup service: the database settings a new node of the
 * same cluster copies (its HA backup configuration). Readable by the lookup administrators.
 */
@managed
@wsdlName("LookupDeploymentInformationService")
@versionClass(version1.class)
public interface DeploymentInformationService extends ManagedObject {

   @wsdlName("RetrieveHaBackupConfiguration")
   @versionClass(version1.class)
   @privilege("LookupService.Administrator")
   @faults({ "SecurityError" })
   void retrieveHaBackupConfiguration(Future<HaBackupNodeConfiguration> _returnCallback);

   @wsdlName("RetrieveHaBackupConfiguration")
   HaBackupNodeConfiguration retrieveHaBackupConfiguration() throws SecurityError;
}
