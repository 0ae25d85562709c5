package com.vmware.vim.binding.vasa.data;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Enum describing the service profiles implemented by VASA provider service.
 * The following VASA profiles are available currently.
 */
@internal
@versionClass(version1.class)
@wsdlName("EvdatixVasaProviderProfile")
public enum ProviderProfile {
   /**
    * Distributed apps discover and aggregate capabilities from multiple VASA
    * providers and show them as part of the policy creation UI.
    */
   ProfileBasedManagementProfile,

   /**
    * A selected VASA provider aggregates all replication providers which
    * provide replication services on the array and communicate with the
    * replication array manager.
    */
   ReplicationProfile,

   /**
    * A selected VASA provider supports and
    * generates (WS-notifications) for asynchronous events like
    * QLIN and storage alarms.
    */
   ObjectStorageProfile
}
