package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the cis.ds types with the EVDATIX runtime. wsdlNames and types, dataObjectNames and
 * dataObjectTypes are pairs of parallel arrays matched by index.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "cis.ds";
      versions = new String[] {
            "com.vmware.vim.binding.cis.ds.version.version1",
            "com.vmware.vim.binding.cis.ds.version.internal.version1",
      };
      wsdlNames = new String[] {
            "DsDataService",
            "DsOrderSpec",
            "DsOrderSpecOrderType",
            "DsParameterSpec",
            "DsPropertySpec",
            "DsPropertyValue",
            "DsQuerySpec",
            "DsRequestSpec",
            "DsResourceData",
            "DsResourceDataSpec",
            "DsResponse",
            "DsResultSet",
            "DsResultSpec",
            "DsCompositeConstraint",
            "DsCompositeConstraintConjoiner",
            "DsIdentityConstraint",
            "DsPropertyConstraint",
            "DsPropertyConstraintComparator",
            "DsRelationalConstraint",
            "DsResourceConstraint",
            "DsFaultAuthenticationFault",
            "DsFaultDataServiceFault",
            "DsFaultDataServiceRuntimeFault",
            "DsFaultResourceDataFault",
            "DsFaultResultItemLimitFault",
      };
      types = new String[] {
            "com.vmware.vim.binding.cis.ds.DataService",
            "com.vmware.vim.binding.cis.ds.OrderSpec",
            "com.vmware.vim.binding.cis.ds.OrderSpec$OrderType",
            "com.vmware.vim.binding.cis.ds.ParameterSpec",
            "com.vmware.vim.binding.cis.ds.PropertySpec",
            "com.vmware.vim.binding.cis.ds.PropertyValue",
            "com.vmware.vim.binding.cis.ds.QuerySpec",
            "com.vmware.vim.binding.cis.ds.RequestSpec",
            "com.vmware.vim.binding.cis.ds.ResourceData",
            "com.vmware.vim.binding.cis.ds.ResourceDataSpec",
            "com.vmware.vim.binding.cis.ds.Response",
            "com.vmware.vim.binding.cis.ds.ResultSet",
            "com.vmware.vim.binding.cis.ds.ResultSpec",
            "com.vmware.vim.binding.cis.ds.constraint.CompositeConstraint",
            "com.vmware.vim.binding.cis.ds.constraint.CompositeConstraint$Conjoiner",
            "com.vmware.vim.binding.cis.ds.constraint.IdentityConstraint",
            "com.vmware.vim.binding.cis.ds.constraint.PropertyConstraint",
            "com.vmware.vim.binding.cis.ds.constraint.PropertyConstraint$Comparator",
            "com.vmware.vim.binding.cis.ds.constraint.RelationalConstraint",
            "com.vmware.vim.binding.cis.ds.constraint.ResourceConstraint",
            "com.vmware.vim.binding.cis.ds.fault.AuthenticationFault",
            "com.vmware.vim.binding.cis.ds.fault.DataServiceFault",
            "com.vmware.vim.binding.cis.ds.fault.DataServiceRuntimeFault",
            "com.vmware.vim.binding.cis.ds.fault.ResourceDataFault",
            "com.vmware.vim.binding.cis.ds.fault.ResultItemLimitFault",
      };
      dataObjectNames = new String[] {
            "com.vmware.vim.binding.cis.ds.OrderSpec",
            "com.vmware.vim.binding.cis.ds.ParameterSpec",
            "com.vmware.vim.binding.cis.ds.PropertySpec",
            "com.vmware.vim.binding.cis.ds.PropertyValue",
            "com.vmware.vim.binding.cis.ds.QuerySpec",
            "com.vmware.vim.binding.cis.ds.RequestSpec",
            "com.vmware.vim.binding.cis.ds.ResourceData",
            "com.vmware.vim.binding.cis.ds.ResourceDataSpec",
            "com.vmware.vim.binding.cis.ds.Response",
            "com.vmware.vim.binding.cis.ds.ResultSet",
            "com.vmware.vim.binding.cis.ds.ResultSpec",
            "com.vmware.vim.binding.cis.ds.constraint.CompositeConstraint",
            "com.vmware.vim.binding.cis.ds.constraint.IdentityConstraint",
            "com.vmware.vim.binding.cis.ds.constraint.PropertyConstraint",
            "com.vmware.vim.binding.cis.ds.constraint.RelationalConstraint",
            "com.vmware.vim.binding.cis.ds.constraint.ResourceConstraint",
      };
      dataObjectTypes = new String[] {
            "com.vmware.vim.binding.impl.cis.ds.OrderSpecImpl",
            "com.vmware.vim.binding.impl.cis.ds.ParameterSpecImpl",
            "com.vmware.vim.binding.impl.cis.ds.PropertySpecImpl",
            "com.vmware.vim.binding.impl.cis.ds.PropertyValueImpl",
            "com.vmware.vim.binding.impl.cis.ds.QuerySpecImpl",
            "com.vmware.vim.binding.impl.cis.ds.RequestSpecImpl",
            "com.vmware.vim.binding.impl.cis.ds.ResourceDataImpl",
            "com.vmware.vim.binding.impl.cis.ds.ResourceDataSpecImpl",
            "com.vmware.vim.binding.impl.cis.ds.ResponseImpl",
            "com.vmware.vim.binding.impl.cis.ds.ResultSetImpl",
            "com.vmware.vim.binding.impl.cis.ds.ResultSpecImpl",
            "com.vmware.vim.binding.impl.cis.ds.constraint.CompositeConstraintImpl",
            "com.vmware.vim.binding.impl.cis.ds.constraint.IdentityConstraintImpl",
            "com.vmware.vim.binding.impl.cis.ds.constraint.PropertyConstraintImpl",
            "com.vmware.vim.binding.impl.cis.ds.constraint.RelationalConstraintImpl",
            "com.vmware.vim.binding.impl.cis.ds.constraint.ResourceConstraintImpl",
      };
   }
}
