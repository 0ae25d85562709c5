package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.pbm.compliance.provider.ComplianceProviderInfo;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Interface to register compliance providers.
 */ 

@managed
@versionClass(version1.class)
@wsdlName("PbmComplianceProviderRegistry")
public interface ComplianceProviderRegistry extends ManagedObject
{
   /**
    * Register a compliance provider data with PBM.
    */
   @versionClass(version1.class)
   @wsdlName(value = "PbmRegisterComplianceProvider")
   @privilege("StorageProfile.Update")
   @faults("PbmFault")
   void registerComplianceProvider(@name("providerInfo")@versionClass(version1.class) ComplianceProviderInfo providerInfo,
                                   Future<Void> future);

   /**
    * Unregister a previously registered compliance provider from PBM.
    */
   @versionClass(version1.class)
   @wsdlName(value = "PbmUnregisterComplianceProvider")
   @privilege("StorageProfile.Update")
   @faults({ "PbmFaultNotFound", "PbmFault" })
   void unregisterComplianceProvider(@name("uniqueId")@versionClass(version1.class) String uniqueId,
                                     Future<Void> future);
}
