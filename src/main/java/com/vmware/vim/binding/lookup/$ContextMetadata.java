package com.vmware.vim.binding.lookup;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the lookup binding types and versions with the EVDATIX runtime. wsdlNames and types,
 * dataObjectNames and dataObjectTypes are pairs of parallel arrays matched by index; versions are
 * listed parents first.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "lookup";
      versions = new String[] {
            "com.vmware.vim.binding.lookup.version.version1",
            "com.vmware.vim.binding.lookup.version.version1_5",
            "com.vmware.vim.binding.lookup.version.version2",
            "com.vmware.vim.binding.lookup.version.version3_0",
            "com.vmware.vim.binding.lookup.version.internal.version1",
            "com.vmware.vim.binding.lookup.version.internal.version1_5",
            "com.vmware.vim.binding.lookup.version.internal.version2",
            "com.vmware.vim.binding.lookup.version.internal.version3_0",
      };
      wsdlNames = new String[] {
            "LookupDeploymentInformationService",
            "LookupHaBackupNodeConfiguration",
            "LookupLookupService",
            "LookupSearchCriteria",
            "LookupService",
            "LookupServiceContent",
            "LookupServiceEndpoint",
            "LookupServiceEndpointEndpointProtocol",
            "LookupServiceInstance",
            "LookupServiceRegistration",
            "LookupServiceRegistrationAttribute",
            "LookupServiceRegistrationCommonServiceInfo",
            "LookupServiceRegistrationCreateSpec",
            "LookupServiceRegistrationEndpoint",
            "LookupServiceRegistrationEndpointType",
            "LookupServiceRegistrationFilter",
            "LookupServiceRegistrationInfo",
            "LookupServiceRegistrationMutableServiceInfo",
            "LookupServiceRegistrationServiceType",
            "LookupServiceRegistrationSetSpec",
            "LookupServiceRegistrationForm",
            "LookupFaultEntryExistsFault",
            "LookupFaultEntryNotFoundFault",
            "LookupFaultServiceFault",
            "LookupFaultUnsupportedSiteFault",
      };
      types = new String[] {
            "com.vmware.vim.binding.lookup.DeploymentInformationService",
            "com.vmware.vim.binding.lookup.HaBackupNodeConfiguration",
            "com.vmware.vim.binding.lookup.LookupService",
            "com.vmware.vim.binding.lookup.SearchCriteria",
            "com.vmware.vim.binding.lookup.Service",
            "com.vmware.vim.binding.lookup.ServiceContent",
            "com.vmware.vim.binding.lookup.ServiceEndpoint",
            "com.vmware.vim.binding.lookup.ServiceEndpoint$EndpointProtocol",
            "com.vmware.vim.binding.lookup.ServiceInstance",
            "com.vmware.vim.binding.lookup.ServiceRegistration",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Attribute",
            "com.vmware.vim.binding.lookup.ServiceRegistration$CommonServiceInfo",
            "com.vmware.vim.binding.lookup.ServiceRegistration$CreateSpec",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Endpoint",
            "com.vmware.vim.binding.lookup.ServiceRegistration$EndpointType",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Filter",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Info",
            "com.vmware.vim.binding.lookup.ServiceRegistration$MutableServiceInfo",
            "com.vmware.vim.binding.lookup.ServiceRegistration$ServiceType",
            "com.vmware.vim.binding.lookup.ServiceRegistration$SetSpec",
            "com.vmware.vim.binding.lookup.ServiceRegistrationForm",
            "com.vmware.vim.binding.lookup.fault.EntryExistsFault",
            "com.vmware.vim.binding.lookup.fault.EntryNotFoundFault",
            "com.vmware.vim.binding.lookup.fault.ServiceFault",
            "com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault",
      };
      dataObjectNames = new String[] {
            "com.vmware.vim.binding.lookup.HaBackupNodeConfiguration",
            "com.vmware.vim.binding.lookup.SearchCriteria",
            "com.vmware.vim.binding.lookup.Service",
            "com.vmware.vim.binding.lookup.ServiceContent",
            "com.vmware.vim.binding.lookup.ServiceEndpoint",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Attribute",
            "com.vmware.vim.binding.lookup.ServiceRegistration$CommonServiceInfo",
            "com.vmware.vim.binding.lookup.ServiceRegistration$CreateSpec",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Endpoint",
            "com.vmware.vim.binding.lookup.ServiceRegistration$EndpointType",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Filter",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Info",
            "com.vmware.vim.binding.lookup.ServiceRegistration$MutableServiceInfo",
            "com.vmware.vim.binding.lookup.ServiceRegistration$ServiceType",
            "com.vmware.vim.binding.lookup.ServiceRegistration$SetSpec",
            "com.vmware.vim.binding.lookup.ServiceRegistrationForm",
      };
      dataObjectTypes = new String[] {
            "com.vmware.vim.binding.lookup.HaBackupNodeConfiguration",
            "com.vmware.vim.binding.lookup.SearchCriteria",
            "com.vmware.vim.binding.lookup.Service",
            "com.vmware.vim.binding.lookup.ServiceContent",
            "com.vmware.vim.binding.lookup.ServiceEndpoint",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Attribute",
            "com.vmware.vim.binding.lookup.ServiceRegistration$CommonServiceInfo",
            "com.vmware.vim.binding.lookup.ServiceRegistration$CreateSpec",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Endpoint",
            "com.vmware.vim.binding.lookup.ServiceRegistration$EndpointType",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Filter",
            "com.vmware.vim.binding.lookup.ServiceRegistration$Info",
            "com.vmware.vim.binding.lookup.ServiceRegistration$MutableServiceInfo",
            "com.vmware.vim.binding.lookup.ServiceRegistration$ServiceType",
            "com.vmware.vim.binding.lookup.ServiceRegistration$SetSpec",
            "com.vmware.vim.binding.lookup.ServiceRegistrationForm",
      };
   }
}
