package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data type describes metadata of policy capability property.
 * 
 */
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityPropertyMetadata")
@data
@propertyOrder({
    "id",
    "summary",
    "mandatory",
    "type",
    "defaultValue",
    "allowedValue",
    "requirementsTypeHint"
})
public interface PropertyMetadata extends DynamicData {
   /**
    * Unique ID within the given capability metadata.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public String getId();

   /**
    * Unique ID within the given capability metadata.
    * 
    * @param id new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setId(String id);

   /**
    * Localizable description for the property value.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public ExtendedElementDescription getSummary();

   /**
    * Localizable description for the property value.
    * 
    * @param summary new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setSummary(ExtendedElementDescription summary);

   /**
    * Indicates whether property is mandatory.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public boolean isMandatory();

   /**
    * Indicates whether property is mandatory.
    * 
    * @param mandatory new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setMandatory(boolean mandatory);

   /**
    * Type for the property value.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public TypeInfo getType();

   /**
    * Type for the property value.
    * 
    * @param type new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setType(TypeInfo type);

   /**
    * Optional default value for the property.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public Object getDefaultValue();

   /**
    * Optional default value for the property.
    * 
    * @param defaultValue new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setDefaultValue(Object defaultValue);

   /**
    * Optional allowed values for the property.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public Object getAllowedValue();

   /**
    * Optional allowed values for the property.
    * 
    * @param allowedValue new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setAllowedValue(Object allowedValue);

   /**
    * Optional hint for the requirement type of the property.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public String getRequirementsTypeHint();

   /**
    * Optional hint for the requirement type of the property.
    * 
    * @param requirementsTypeHint new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setRequirementsTypeHint(String requirementsTypeHint);
}
