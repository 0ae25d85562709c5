package com.vmware.vim.binding.sso;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the sso binding types and versions with the EVDATIX runtime. wsdlNames and types,
 * dataObjectNames and dataObjectTypes are pairs of parallel arrays matched by index; versions are
 * listed parents first.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "sso";
      versions = new String[] {
            "com.vmware.vim.binding.sso.version.version1",
            "com.vmware.vim.binding.sso.version.version1_5",
            "com.vmware.vim.binding.sso.version.version2",
            "com.vmware.vim.binding.sso.version.version3",
            "com.vmware.vim.binding.sso.version.version3_5",
            "com.vmware.vim.binding.sso.version.version3_7",
            "com.vmware.vim.binding.sso.version.internal.version1",
            "com.vmware.vim.binding.sso.version.internal.version1_5",
            "com.vmware.vim.binding.sso.version.internal.version2",
            "com.vmware.vim.binding.sso.version.internal.version3",
            "com.vmware.vim.binding.sso.version.internal.version3_5",
            "com.vmware.vim.binding.sso.version.internal.version3_7",
      };
      wsdlNames = new String[] {
            "SsoAdminConfigurationManagementService",
            "SsoAdminConfigurationManagementServiceAttributeConfig",
            "SsoAdminConfigurationManagementServiceCertificateChain",
            "SsoAdminTrustedSTSConfig",
            "SsoAdminVmHost",
            "SsoAdminFaultADDomainAccessDeniedFault",
            "SsoAdminFaultADDomainAlreadyJoinedFault",
            "SsoAdminFaultADDomainNotJoinedFault",
            "SsoAdminFaultADDomainUnknownDomainFault",
            "SsoAdminFaultCertificateDeletionFault",
            "SsoFaultServiceFault",
      };
      types = new String[] {
            "com.vmware.vim.binding.sso.admin.ConfigurationManagementService",
            "com.vmware.vim.binding.sso.admin.ConfigurationManagementService$AttributeConfig",
            "com.vmware.vim.binding.sso.admin.ConfigurationManagementService$CertificateChain",
            "com.vmware.vim.binding.sso.admin.TrustedSTSConfig",
            "com.vmware.vim.binding.sso.admin.VmHost",
            "com.vmware.vim.binding.sso.admin.fault.ADDomainAccessDeniedFault",
            "com.vmware.vim.binding.sso.admin.fault.ADDomainAlreadyJoinedFault",
            "com.vmware.vim.binding.sso.admin.fault.ADDomainNotJoinedFault",
            "com.vmware.vim.binding.sso.admin.fault.ADDomainUnknownDomainFault",
            "com.vmware.vim.binding.sso.admin.fault.CertificateDeletionFault",
            "com.vmware.vim.binding.sso.fault.ServiceFault",
      };
      dataObjectNames = new String[] {
            "com.vmware.vim.binding.sso.admin.ConfigurationManagementService$AttributeConfig",
            "com.vmware.vim.binding.sso.admin.ConfigurationManagementService$CertificateChain",
            "com.vmware.vim.binding.sso.admin.TrustedSTSConfig",
            "com.vmware.vim.binding.sso.admin.VmHost",
      };
      dataObjectTypes = new String[] {
            "com.vmware.vim.binding.sso.admin.ConfigurationManagementService$AttributeConfig",
            "com.vmware.vim.binding.sso.admin.ConfigurationManagementService$CertificateChain",
            "com.vmware.vim.binding.sso.admin.TrustedSTSConfig",
            "com.vmware.vim.binding.sso.admin.VmHost",
      };
   }
}
