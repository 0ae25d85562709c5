package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.unstable;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object offers aggregated view of the capabilities supported by a
 * vendor identified by the uuid. The aggregated capabilities are
 * logically organized under their categories. The capabilities described
 * within the schema are uniquely identified by the
 * namespace. See {@link com.vmware.vim.binding.pbm.capability.CapabilityMetadata}.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilitySchema")
@data
@propertyOrder({"vendorInfo",
                "namespaceInfo",
                "lineOfService",
                "capabilityMetadataPerCategory"})
public interface CapabilityObjectSchema extends DynamicData {

   /**
    * Vendor uuid and the description of this vendor. See
    * {@link VendorInfo}
    */
   @versionClass(version1.class)
   public VendorInfo getVendorInfo();

   // Vendor info and namespace info together identify the schema. Both are version1 properties
   // without @optional, unlike lineOfService.
   @versionClass(version1.class)
   public void setVendorInfo(VendorInfo vendorInfo);

   /**
    * Namespace for this data object and also the description of the
    * namespace. See {@link NamespaceInfo}
    */
   @versionClass(version1.class)
   public NamespaceInfo getNamespaceInfo();

   // This namespace identifies the capabilities in the schema, and
   // CapabilityProviderInfo.getSchemaId refers back to it.
   @versionClass(version1.class)
   public void setNamespaceInfo(NamespaceInfo namespaceInfo);

   /**
    * Line of Service supported by this vendor. See {@link LineOfServiceInfo}
    */
   @optional
   @versionClass(version11.class)
   public LineOfServiceInfo getLineOfService();

   // Optional and only present from version11 on, so readers of a schema must handle a null line
   // of service.
   @optional
   @versionClass(version11.class)
   public void setLineOfService(LineOfServiceInfo lineOfService);

   /**
    * Description of the capabilities that are part of each category. See
    * {@link CapabilityObjectMetadataPerCategory}.
    */
   @list
   @versionClass(version1.class)
   public CapabilityObjectMetadataPerCategory[] getCapabilityMetadataPerCategory();

   // Each entry holds one sub-category with its capabilities. The four properties are listed in
   // @propertyOrder, so a new property needs an entry there as well.
   @list
   @versionClass(version1.class)
   public void setCapabilityMetadataPerCategory(CapabilityObjectMetadataPerCategory[] capabilityMetadataPerCategory);

   /**
    * Resource type together with the vendor namespaces published for it.
    */
   @versionClass(version1.class)
   @wsdlName("PbmCapabilityVendorResourceTypeInfo")
   @data
   @propertyOrder({"resourceType", "vendorNamespaceInfo"})
   public interface VendorResourceTypeInfo extends DynamicData {

      /**
       * Resource type.
       */
      @versionClass(version1.class)
      public String getResourceType();

      // Uses the same resource type string as CapabilityObjectMetadataInfo, but pairs it with
      // vendor namespaces instead of full schemas.
      @versionClass(version1.class)
      public void setResourceType(String resourceType);

      /**
       * Namespaces published by each vendor for this resource type.
       */
      @list
      @versionClass(version1.class)
      public VendorNamespaceInfo[] getVendorNamespaceInfo();

      // One entry for each vendor namespace published for this resource type. The array is
      // replaced as a whole.
      @list
      @versionClass(version1.class)
      public void setVendorNamespaceInfo(VendorNamespaceInfo[] vendorNamespaceInfo);
   }

   /**
    * Vendor info together with a namespace of this vendor.
    */
   @versionClass(version1.class)
   @wsdlName("PbmCapabilityVendorNamespaceInfo")
   @data
   @propertyOrder({"vendorInfo", "namespaceInfo"})
   public interface VendorNamespaceInfo extends DynamicData {

      /**
       * Vendor uuid and the description of this vendor. See
       * {@link VendorInfo}
       */
      @versionClass(version1.class)
      public VendorInfo getVendorInfo();

      // Same VendorInfo type as the vendor property of the enclosing schema.
      @versionClass(version1.class)
      public void setVendorInfo(VendorInfo vendorInfo);

      /**
       * Namespace for this data object and also the description of the
       * namespace. See {@link NamespaceInfo}
       */
      @versionClass(version1.class)
      public NamespaceInfo getNamespaceInfo();

      // Together with the vendor info, this names one namespace of one vendor.
      @versionClass(version1.class)
      public void setNamespaceInfo(NamespaceInfo namespaceInfo);
   }

   /**
    * Definition of the schema.
    */
   @versionClass(version1.class)
   @wsdlName("PbmCapabilityNamespaceInfo")
   @data
   @propertyOrder({"version", "namespace", "info", "owner"})
   public interface NamespaceInfo extends DynamicData {

      /**
       * Version of this schema.
       */
      @versionClass(version1.class)
      public String getVersion();

      // The version is a plain string, and nothing here parses or compares it.
      @versionClass(version1.class)
      public void setVersion(String version);

      /**
       * Namespace for the capabilities in this schema.
       */
      @versionClass(version1.class)
      public String getNamespace();

      // Required, unlike info and owner below.
      @versionClass(version1.class)
      public void setNamespace(String namespace);

      /**
       * The description of this namespace. See
       * {@link ExtendedElementDescription}
       */
      @optional
      @versionClass(version11.class)
      public ExtendedElementDescription getInfo();

      // Optional and added in version11, so objects tied to version1 have no description here.
      @optional
      @versionClass(version11.class)
      public void setInfo(ExtendedElementDescription info);

      /**
       * Owner of this namespace.
       */
      @optional
      @versionClass(unstable.class)
      public String getOwner();

      // Marked unstable and optional, so expect it to be absent.
      @optional
      @versionClass(unstable.class)
      public void setOwner(String owner);
   }

   /**
    * Describes vendor uuid and basic info about the vendor.
    */
   @versionClass(version1.class)
   @wsdlName("PbmCapabilitySchemaVendorInfo")
   @data
   @propertyOrder({"vendorUuid", "info"})
   public interface VendorInfo extends DynamicData {

      /**
       * Uuid of the vendor.
       */
      @versionClass(version1.class)
      public String getVendorUuid();

      // The vendor uuid is a plain string, and nothing here checks its format.
      @versionClass(version1.class)
      public void setVendorUuid(String vendorUuid);

      /**
       * Basic description of the vendor. See {@link ExtendedElementDescription}
       */
      @versionClass(version1.class)
      public ExtendedElementDescription getInfo();

      // Unlike NamespaceInfo.info, this description is not optional and has been present since
      // version1.
      @versionClass(version1.class)
      public void setInfo(ExtendedElementDescription info);
   }
}
