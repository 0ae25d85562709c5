package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data type describes metadata for policy capability.
 * 
 */
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityMetadata")
@data
@propertyOrder({
    "id",
    "summary",
    "mandatory",
    "hint",
    "keyId",
    "allowMultipleConstraints",
    "propertyMetadata"
})
public interface CapabilityMetadata extends DynamicData {
   /**
    * Unique id of the capability.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public CapabilityMetadata.UniqueId getId();

   /**
    * Unique id of the capability.
    * 
    * @param id new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setId(CapabilityMetadata.UniqueId id);

   /**
    * Localizable descriptive metadata.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public ExtendedElementDescription getSummary();

   /**
    * Localizable descriptive metadata.
    * 
    * @param summary new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setSummary(ExtendedElementDescription summary);

   /**
    * Indicates whether capability is mandatory.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   @Deprecated
   public Boolean isMandatory();

   /**
    * Indicates whether capability is mandatory.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public Boolean getMandatory();

   /**
    * Indicates whether capability is mandatory.
    * 
    * @param mandatory new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setMandatory(Boolean mandatory);

   /**
    * If set to true, then this metadata is for a hint instead of a constraint.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   @Deprecated
   public Boolean isHint();

   /**
    * If set to true, then this metadata is for a hint instead of a constraint.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public Boolean getHint();

   /**
    * If set to true, then this metadata is for a hint instead of a constraint.
    * 
    * @param hint new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setHint(Boolean hint);

   /**
    * Key id of the capability.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public String getKeyId();

   /**
    * Key id of the capability.
    * 
    * @param keyId new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setKeyId(String keyId);

   /**
    * Allow multiple instances of the same capability in a profile.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   @Deprecated
   public Boolean isAllowMultipleConstraints();

   /**
    * Allow multiple instances of the same capability in a profile.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public Boolean getAllowMultipleConstraints();

   /**
    * Allow multiple instances of the same capability in a profile.
    * 
    * @param allowMultipleConstraints new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setAllowMultipleConstraints(Boolean allowMultipleConstraints);

   /**
    * PropertyMetadata associated with the capability.
    * 
    * @return the value
    */
   @list
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public PropertyMetadata[] getPropertyMetadata();

   /**
    * PropertyMetadata associated with the capability.
    * 
    * @param propertyMetadata new value
    */
   @list
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setPropertyMetadata(PropertyMetadata[] propertyMetadata);

   /**
    * This data type defines unique identifier for a given capability and
    * property metadata. Capability and property metadata are uniquely identified
    * as a combination of namespace and id values.
    * 
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   @wsdlName("PbmCapabilityMetadataUniqueId")
   @data
   @propertyOrder({
       "namespace",
       "id"
   })
   public interface UniqueId extends DynamicData {
      /**
       * Namespace.
       * 
       * @return the value
       */
      @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
      public String getNamespace();

      /**
       * Namespace.
       * 
       * @param namespace new value
       */
      @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
      public void setNamespace(String namespace);

      /**
       * Unique id within the given namespace.
       * 
       * @return the value
       */
      @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
      public String getId();

      /**
       * Unique id within the given namespace.
       * 
       * @param id new value
       */
      @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
      public void setId(String id);
   }
}
