package com.vmware.vim.binding.cis.metadata;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the cis.metadata types with the EVDATIX runtime. wsdlNames and types, dataObjectNames and
 * dataObjectTypes are pairs of parallel arrays matched by index.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "cis.metadata";
      versions = new String[] {
            "com.vmware.vim.binding.cis.metadata.version.version1",
            "com.vmware.vim.binding.cis.metadata.version.internal.version1",
      };
      wsdlNames = new String[] {
            "CisMetadataDescriptor",
            "CisMetadataMemberDescriptor",
            "CisMetadataPropertyDescriptor",
            "CisMetadataTypeDescriptor",
            "CisMetadataXSFacet",
            "CisMetadataXSFacetType",
      };
      types = new String[] {
            "com.vmware.vim.binding.cis.metadata.Descriptor",
            "com.vmware.vim.binding.cis.metadata.MemberDescriptor",
            "com.vmware.vim.binding.cis.metadata.PropertyDescriptor",
            "com.vmware.vim.binding.cis.metadata.TypeDescriptor",
            "com.vmware.vim.binding.cis.metadata.XSFacet",
            "com.vmware.vim.binding.cis.metadata.XSFacetType",
      };
      dataObjectNames = new String[] {
            "com.vmware.vim.binding.cis.metadata.Descriptor",
            "com.vmware.vim.binding.cis.metadata.MemberDescriptor",
            "com.vmware.vim.binding.cis.metadata.PropertyDescriptor",
            "com.vmware.vim.binding.cis.metadata.TypeDescriptor",
            "com.vmware.vim.binding.cis.metadata.XSFacet",
            "com.vmware.vim.binding.cis.metadata.XSFacetType",
      };
      dataObjectTypes = new String[] {
            "com.vmware.vim.binding.impl.cis.metadata.DescriptorImpl",
            "com.vmware.vim.binding.impl.cis.metadata.MemberDescriptorImpl",
            "com.vmware.vim.binding.impl.cis.metadata.PropertyDescriptorImpl",
            "com.vmware.vim.binding.impl.cis.metadata.TypeDescriptorImpl",
            "com.vmware.vim.binding.impl.cis.metadata.XSFacetImpl",
            "com.vmware.vim.binding.impl.cis.metadata.XSFacetTypeImpl",
      };
   }
}
