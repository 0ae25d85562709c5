package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.capability.provider.LineOfServiceInfo;
import com.vmware.vise.core.model.data;

/**
 * NamespaceCapabilityMetadata containing namespace information and an
 * array of its capabilities metadata.
 */
@data
public class NamespaceCapabilityMetadata extends DataObjectImpl {

   /**
    * Groups one namespace's vendor and namespace info with its capability metadata and line of
    * service; each field stays null until assigned, since none is set on construction.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Vendor info for capability meta data.
    */
   public CapabilityObjectSchema.VendorInfo vendorInfo;

   /**
    * Namespace information for capability meta data.
    */
   public CapabilityObjectSchema.NamespaceInfo namespaceInfo;

   /**
    * Capability meta data array for the given service.
    */
   public CapabilityMetadata[] capabilityMetadata;

   /**
    * Line of service details.
    */
   public LineOfServiceInfo lineOfServiceInfo;
}
