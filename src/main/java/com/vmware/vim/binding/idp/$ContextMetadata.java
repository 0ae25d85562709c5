package com.vmware.vim.binding.idp;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the idp binding types and versions with the EVDATIX runtime. wsdlNames and types,
 * dataObjectNames and dataObjectTypes are pairs of parallel arrays matched by index; versions are
 * listed parents first.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "idp";
      versions = new String[] {
            "com.vmware.vim.binding.idp.version.version1",
            "com.vmware.vim.binding.idp.version.internal.version1",
      };
      wsdlNames = new String[] {
            "IdpServiceContent",
            "IdpServiceInstance",
            "IdpSessionManager",
            "IdpFaultInvalidCredentials",
            "IdpFaultNoPermission",
            "IdpFaultNotAuthenticated",
            "IdpFaultServiceFault",
            "IdpProvisionIdpService",
            "IdpProvisionProvisioningService",
            "IdpProvisionServiceEndpoint",
            "IdpProvisionFaultDuplicateIdpNameFault",
            "IdpProvisionFaultIdpNotFoundFault",
      };
      types = new String[] {
            "com.vmware.vim.binding.idp.ServiceContent",
            "com.vmware.vim.binding.idp.ServiceInstance",
            "com.vmware.vim.binding.idp.SessionManager",
            "com.vmware.vim.binding.idp.fault.InvalidCredentials",
            "com.vmware.vim.binding.idp.fault.NoPermission",
            "com.vmware.vim.binding.idp.fault.NotAuthenticated",
            "com.vmware.vim.binding.idp.fault.ServiceFault",
            "com.vmware.vim.binding.idp.provision.IdpService",
            "com.vmware.vim.binding.idp.provision.ProvisioningService",
            "com.vmware.vim.binding.idp.provision.ServiceEndpoint",
            "com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault",
            "com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault",
      };
      dataObjectNames = new String[] {
            "com.vmware.vim.binding.idp.ServiceContent",
            "com.vmware.vim.binding.idp.provision.IdpService",
            "com.vmware.vim.binding.idp.provision.ServiceEndpoint",
      };
      dataObjectTypes = new String[] {
            "com.vmware.vim.binding.idp.ServiceContent",
            "com.vmware.vim.binding.idp.provision.IdpService",
            "com.vmware.vim.binding.idp.provision.ServiceEndpoint",
      };
   }
}
