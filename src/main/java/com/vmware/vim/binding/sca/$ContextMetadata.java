/*
 * Registers the "sca" binding namespace with the EvdatixContextMetadata base by filling inherited
 * fields with literal string tables. These cover the namespace name, its version class names, the
 * WSDL type names, the Java classes behind them, and the subset that are data objects. All work
 * happens in the constructor, which sets the scalar fields first and then calls four private
 * loaders, each of which replaces one array with a literal. The tables are aligned by index:
 * wsdlNames runs in step with types, and dataObjectNames with dataObjectTypes. An entry added,
 * removed or reordered in one array keeps that alignment only if it is mirrored at the same index
 * in its partner.
 */
package com.vmware.vim.binding.sca;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Metadata for this namespace.
 */
public class $ContextMetadata extends EvdatixContextMetadata {

   /**
    * Fills the metadata fields inherited from EvdatixContextMetadata for the "sca" namespace. Each
    * loader assigns its own array and reads none of the others.
    */
   public $ContextMetadata() {
      // The value 2 equals the number of entries placed in versions on the next statement.
      version = 2;
      // Entries are fully qualified class names, not version numbers; the first is the version1
      // class that ServiceInfo, ServiceInstance and ServiceInstanceContent name in their
      // versionClass annotations.
      versions = new String[] {
          "com.vmware.vim.binding.sca.version.version1",
          "com.vmware.vim.binding.sca.version.internal.version1"
      };
      namespace = "sca";
      // This is the same "sca" prefix the bindings use in
      // fullyQualifiedEvdatixName("sca.ServiceInstance") and in toString labels such as
      // "(sca.ServiceInfo)".
      loadWsdlNames();
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
   }

   /**
    * Load the WSDL names
    */
   private void loadWsdlNames() {
      // Holds 34 names, and those of the shown bindings match their wsdlName annotations. A nested
      // type's name joins the outer and inner names, so ScaServiceInfo plus Attribute gives
      // ScaServiceInfoAttribute. Index i here pairs with types[i], so both arrays hold 34 entries
      // in the same order.
      wsdlNames = new String[] {
          "ScaServiceInfo",
          "ScaServiceInfoControlActions",
          "ScaServiceInfoAttribute",
          "ScaServiceInstance",
          "ScaServiceInstanceProperty",
          "ScaServiceInstanceContent",
          "ScaServiceManager",
          "ScaConfigurationConfiguration",
          "ScaConfigurationConfigurationDefinition",
          "ScaConfigurationConfigurationUpdate",
          "ScaConfigurationParameter",
          "ScaConfigurationServiceConfigurationManager",
          "ScaConfigurationMetadataDescriptor",
          "ScaConfigurationMetadataMemberDescriptor",
          "ScaConfigurationMetadataMemberDescriptorFrequencyUnit",
          "ScaConfigurationMetadataMemberDescriptorDateUnit",
          "ScaConfigurationMetadataMemberDescriptorBitRateUnit",
          "ScaConfigurationMetadataMemberDescriptorTimeSpanUnit",
          "ScaConfigurationMetadataMemberDescriptorDataSizeUnit",
          "ScaConfigurationMetadataPropertyDescriptor",
          "ScaConfigurationMetadataTypeDescriptor",
          "ScaConfigurationMetadataXSFacet",
          "ScaConfigurationMetadataXSFacetType",
          "ScaConfigurationMetadataXSFacetTypeXSFacetTypeChoice",
          "ScaConfigurationResponseResponseError",
          "ScaConfigurationResponseUpdateResponse",
          "ScaControlServiceControlManager",
          "ScaControlServiceState",
          "ScaControlServiceStateControlStatus",
          "ScaControlServiceStateHealthStatus",
          "ScaControlStartupInfo",
          "ScaControlStartupType",
          "ScaControlStartupTypeStartupTypeChoice",
          "ScaFaultServiceManagerFault",
      };
   }

   /**
    * Load the types names
    */
   private void loadTypes() {
      // For the WSDL name at the same index, gives the top-level Java class that declares it.
      // Nested enums and classes map to their enclosing class, so indices 0 to 2 (ScaServiceInfo,
      // ScaServiceInfoControlActions, ScaServiceInfoAttribute) all give ServiceInfo. Likewise, the
      // six MemberDescriptor names at indices 13 to 18 all give MemberDescriptor, so repeated
      // entries are expected.
      types = new String[] {
          "com.vmware.vim.binding.sca.ServiceInfo",
          "com.vmware.vim.binding.sca.ServiceInfo",
          "com.vmware.vim.binding.sca.ServiceInfo",
          "com.vmware.vim.binding.sca.ServiceInstance",
          "com.vmware.vim.binding.sca.ServiceInstance",
          "com.vmware.vim.binding.sca.ServiceInstanceContent",
          "com.vmware.vim.binding.sca.ServiceManager",
          "com.vmware.vim.binding.sca.configuration.Configuration",
          "com.vmware.vim.binding.sca.configuration.ConfigurationDefinition",
          "com.vmware.vim.binding.sca.configuration.ConfigurationUpdate",
          "com.vmware.vim.binding.sca.configuration.Parameter",
          "com.vmware.vim.binding.sca.configuration.ServiceConfigurationManager",
          "com.vmware.vim.binding.sca.configuration.metadata.Descriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.MemberDescriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.MemberDescriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.MemberDescriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.MemberDescriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.MemberDescriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.MemberDescriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.PropertyDescriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.TypeDescriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.XSFacet",
          "com.vmware.vim.binding.sca.configuration.metadata.XSFacetType",
          "com.vmware.vim.binding.sca.configuration.metadata.XSFacetType",
          "com.vmware.vim.binding.sca.configuration.response.ResponseError",
          "com.vmware.vim.binding.sca.configuration.response.UpdateResponse",
          "com.vmware.vim.binding.sca.control.ServiceControlManager",
          "com.vmware.vim.binding.sca.control.ServiceState",
          "com.vmware.vim.binding.sca.control.ServiceState",
          "com.vmware.vim.binding.sca.control.ServiceState",
          "com.vmware.vim.binding.sca.control.StartupInfo",
          "com.vmware.vim.binding.sca.control.StartupType",
          "com.vmware.vim.binding.sca.control.StartupType",
          "com.vmware.vim.binding.sca.fault.ServiceManagerFault",
      };
   }

   /**
    * Load the data object names
    */
   private void loadDataObjectNames() {
      // Lists 19 classes in an order unrelated to the WSDL tables. Nested classes use Java binary
      // names with '$', such as ServiceInfo$Attribute, whereas types lists only the outer class.
      // The managed ServiceInstance interface is absent while its nested Property data class is
      // present.
      dataObjectNames = new String[] {
          "com.vmware.vim.binding.sca.configuration.Configuration",
          "com.vmware.vim.binding.sca.ServiceInfo$Attribute",
          "com.vmware.vim.binding.sca.ServiceInstance$Property",
          "com.vmware.vim.binding.sca.control.StartupType",
          "com.vmware.vim.binding.sca.configuration.metadata.XSFacet",
          "com.vmware.vim.binding.sca.configuration.ConfigurationUpdate",
          "com.vmware.vim.binding.sca.configuration.metadata.Descriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.PropertyDescriptor",
          "com.vmware.vim.binding.sca.configuration.response.UpdateResponse",
          "com.vmware.vim.binding.sca.configuration.metadata.MemberDescriptor",
          "com.vmware.vim.binding.sca.ServiceInfo",
          "com.vmware.vim.binding.sca.control.ServiceState",
          "com.vmware.vim.binding.sca.configuration.ConfigurationDefinition",
          "com.vmware.vim.binding.sca.configuration.Parameter",
          "com.vmware.vim.binding.sca.control.StartupInfo",
          "com.vmware.vim.binding.sca.ServiceInstanceContent",
          "com.vmware.vim.binding.sca.configuration.metadata.TypeDescriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.XSFacetType",
          "com.vmware.vim.binding.sca.configuration.response.ResponseError",
      };
   }

   /**
    * Load the data object types
    */
   private void loadDataObjectTypes() {
      // Holds the same 19 entries in the same order as dataObjectNames, so an edit to one array
      // must be repeated at the same index here to keep them identical.
      dataObjectTypes = new String[] {
          "com.vmware.vim.binding.sca.configuration.Configuration",
          "com.vmware.vim.binding.sca.ServiceInfo$Attribute",
          "com.vmware.vim.binding.sca.ServiceInstance$Property",
          "com.vmware.vim.binding.sca.control.StartupType",
          "com.vmware.vim.binding.sca.configuration.metadata.XSFacet",
          "com.vmware.vim.binding.sca.configuration.ConfigurationUpdate",
          "com.vmware.vim.binding.sca.configuration.metadata.Descriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.PropertyDescriptor",
          "com.vmware.vim.binding.sca.configuration.response.UpdateResponse",
          "com.vmware.vim.binding.sca.configuration.metadata.MemberDescriptor",
          "com.vmware.vim.binding.sca.ServiceInfo",
          "com.vmware.vim.binding.sca.control.ServiceState",
          "com.vmware.vim.binding.sca.configuration.ConfigurationDefinition",
          "com.vmware.vim.binding.sca.configuration.Parameter",
          "com.vmware.vim.binding.sca.control.StartupInfo",
          "com.vmware.vim.binding.sca.ServiceInstanceContent",
          "com.vmware.vim.binding.sca.configuration.metadata.TypeDescriptor",
          "com.vmware.vim.binding.sca.configuration.metadata.XSFacetType",
          "com.vmware.vim.binding.sca.configuration.response.ResponseError",
      };
   }
}
