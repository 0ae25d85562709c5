package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the cis.cm types with the EVDATIX runtime. wsdlNames and types, dataObjectNames and
 * dataObjectTypes are pairs of parallel arrays matched by index.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "cis.cm";
      versions = new String[] {
            "com.vmware.vim.binding.cis.cm.version.version1",
      };
      wsdlNames = new String[] {
            "CmComponentManager",
            "CmSearchCriteria",
            "CmServiceAttribute",
            "CmServiceBase",
            "CmServiceEndPoint",
            "CmServiceEndPointData",
            "CmServiceEndPointType",
            "CmServiceInfo",
            "CmServiceInstanceContent",
            "CmServiceManager",
            "CmServiceSpec",
            "CmServiceType",
            "CmFaultComponentManagerFault",
            "CmFaultInvalidLoginFault",
            "CmMonitorHealthStatus",
            "CmHealthStatusManager",
            "CmScmConfiguration",
            "CmScmConfigurationDefinition",
            "CmScmConfigurationUpdate",
            "CmScmParameter",
            "CmServiceConfigurationManager",
            "CmScmResponseError",
            "CmScmResponseUpdateResponse",
            "CmSiteFolder",
            "CmSiteGroup",
            "CmSite",
            "CmSiteManager",
      };
      types = new String[] {
            "com.vmware.vim.binding.cis.cm.ComponentManager",
            "com.vmware.vim.binding.cis.cm.SearchCriteria",
            "com.vmware.vim.binding.cis.cm.ServiceAttribute",
            "com.vmware.vim.binding.cis.cm.ServiceBase",
            "com.vmware.vim.binding.cis.cm.ServiceEndPoint",
            "com.vmware.vim.binding.cis.cm.ServiceEndPointData",
            "com.vmware.vim.binding.cis.cm.ServiceEndPointType",
            "com.vmware.vim.binding.cis.cm.ServiceInfo",
            "com.vmware.vim.binding.cis.cm.ServiceInstanceContent",
            "com.vmware.vim.binding.cis.cm.ServiceManager",
            "com.vmware.vim.binding.cis.cm.ServiceSpec",
            "com.vmware.vim.binding.cis.cm.ServiceType",
            "com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault",
            "com.vmware.vim.binding.cis.cm.fault.InvalidLoginFault",
            "com.vmware.vim.binding.cis.cm.monitor.HealthStatus",
            "com.vmware.vim.binding.cis.cm.monitor.HealthStatusManager",
            "com.vmware.vim.binding.cis.cm.scm.Configuration",
            "com.vmware.vim.binding.cis.cm.scm.ConfigurationDefinition",
            "com.vmware.vim.binding.cis.cm.scm.ConfigurationUpdate",
            "com.vmware.vim.binding.cis.cm.scm.Parameter",
            "com.vmware.vim.binding.cis.cm.scm.ServiceConfigurationManager",
            "com.vmware.vim.binding.cis.cm.scm.response.ResponseError",
            "com.vmware.vim.binding.cis.cm.scm.response.UpdateResponse",
            "com.vmware.vim.binding.cis.cm.site.Folder",
            "com.vmware.vim.binding.cis.cm.site.Group",
            "com.vmware.vim.binding.cis.cm.site.Site",
            "com.vmware.vim.binding.cis.cm.site.SiteManager",
      };
      dataObjectNames = new String[] {
            "com.vmware.vim.binding.cis.cm.SearchCriteria",
            "com.vmware.vim.binding.cis.cm.ServiceAttribute",
            "com.vmware.vim.binding.cis.cm.ServiceBase",
            "com.vmware.vim.binding.cis.cm.ServiceEndPoint",
            "com.vmware.vim.binding.cis.cm.ServiceEndPointData",
            "com.vmware.vim.binding.cis.cm.ServiceEndPointType",
            "com.vmware.vim.binding.cis.cm.ServiceInfo",
            "com.vmware.vim.binding.cis.cm.ServiceInstanceContent",
            "com.vmware.vim.binding.cis.cm.ServiceSpec",
            "com.vmware.vim.binding.cis.cm.ServiceType",
            "com.vmware.vim.binding.cis.cm.monitor.HealthStatus",
            "com.vmware.vim.binding.cis.cm.scm.Configuration",
            "com.vmware.vim.binding.cis.cm.scm.ConfigurationDefinition",
            "com.vmware.vim.binding.cis.cm.scm.ConfigurationUpdate",
            "com.vmware.vim.binding.cis.cm.scm.Parameter",
            "com.vmware.vim.binding.cis.cm.scm.response.ResponseError",
            "com.vmware.vim.binding.cis.cm.scm.response.UpdateResponse",
            "com.vmware.vim.binding.cis.cm.site.Folder",
            "com.vmware.vim.binding.cis.cm.site.Group",
            "com.vmware.vim.binding.cis.cm.site.Site",
      };
      dataObjectTypes = new String[] {
            "com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl",
            "com.vmware.vim.binding.impl.cis.cm.ServiceAttributeImpl",
            "com.vmware.vim.binding.impl.cis.cm.ServiceBaseImpl",
            "com.vmware.vim.binding.impl.cis.cm.ServiceEndPointImpl",
            "com.vmware.vim.binding.impl.cis.cm.ServiceEndPointDataImpl",
            "com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl",
            "com.vmware.vim.binding.impl.cis.cm.ServiceInfoImpl",
            "com.vmware.vim.binding.impl.cis.cm.ServiceInstanceContentImpl",
            "com.vmware.vim.binding.impl.cis.cm.ServiceSpecImpl",
            "com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl",
            "com.vmware.vim.binding.impl.cis.cm.monitor.HealthStatusImpl",
            "com.vmware.vim.binding.impl.cis.cm.scm.ConfigurationImpl",
            "com.vmware.vim.binding.impl.cis.cm.scm.ConfigurationDefinitionImpl",
            "com.vmware.vim.binding.impl.cis.cm.scm.ConfigurationUpdateImpl",
            "com.vmware.vim.binding.impl.cis.cm.scm.ParameterImpl",
            "com.vmware.vim.binding.impl.cis.cm.scm.response.ResponseErrorImpl",
            "com.vmware.vim.binding.impl.cis.cm.scm.response.UpdateResponseImpl",
            "com.vmware.vim.binding.impl.cis.cm.site.FolderImpl",
            "com.vmware.vim.binding.impl.cis.cm.site.GroupImpl",
            "com.vmware.vim.binding.impl.cis.cm.site.SiteImpl",
      };
   }
}
