package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Profiles of this type specify their {@link CapabilityInstance}s with values
 * specified through allowed types.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityProfile")
@data
@propertyOrder({ "profileCategory", "resourceType", "constraints", "generationId", "isDefault", "systemCreatedProfileType", "lineOfService" })
public interface CapabilityBasedProfile extends Profile {

   /**
    * Category to which this profile belongs to.
    * 
    * @see ProfileCategoryEnum
    * 
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public String getProfileCategory();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public void setProfileCategory(String profileCategory);

   /**
    * Profile type that specifies the namespace the constraints should be derived
    * from.
    * 
    * @see ResourceType
    * 
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public ResourceType getResourceType();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public void setResourceType(ResourceType resourceType);

   /**
    * Constraints imposed by the profile.
    * 
    * @see CapabilityConstraints
    * 
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public CapabilityConstraints getConstraints();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public void setConstraints(CapabilityConstraints constraints);

   /**
    * The generation id of this profile.
    * 
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public Long getGenerationId();

   /**
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public void setGenerationId(Long generationId);

   /**
    * Flag specifying whether this profile is the default one.
    * 
    * Deprecated.
    * 
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   @Deprecated
   public boolean isIsDefault();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   @Deprecated
   public void setIsDefault(boolean isDefault);

   /**
    * Used to classify the default system-created profile types.
    * 
    * @see SystemCreatedProfileType
    * 
    * @version pbm.version.version2
    */
   @optional
   @versionClass(version2.class)
   public String getSystemCreatedProfileType();

   /**
    * @version pbm.version.version2
    */
   @optional
   @versionClass(version2.class)
   public void setSystemCreatedProfileType(String systemCreatedProfileType);

   /**
    * Identification for Line of Service if it exists
    * 
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public String getLineOfService();

   /**
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public void setLineOfService(String lineOfService);

   /**
    * Values of ProfileCategory property.
    * 
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   @wsdlName("PbmProfileCategoryEnum")
   public enum ProfileCategoryEnum {
      /**
       * getProfileCategory and setProfileCategory carry a plain String, not this enum, so these
       * constants only list the accepted values. Match a stored category with name() or valueOf.
       * valueOf throws IllegalArgumentException for any string that is not one of these names, so
       * renaming a constant stops existing values from matching.
       */
      REQUIREMENT,
      RESOURCE,
      DATA_SERVICE_POLICY
   }

   /**
    * Values of SystemCreatedProfileType property. Used to classify the default
    * system-created profile types.
    * 
    * @version pbm.version.version2
    */
   @versionClass(version2.class)
   @wsdlName("PbmSystemCreatedProfileType")
   public enum SystemCreatedProfileType {
      /**
       * These constants classify getSystemCreatedProfileType, an optional String from version2 on,
       * so it is null when unset. valueOf(null) throws NullPointerException and an unlisted name
       * throws IllegalArgumentException. The enum carries version2, the same as the property, so
       * both appear together.
       */
      VsanDefaultProfile,
      VVolDefaultProfile,
      PmemDefaultProfile,
      VmcManagementProfile
   }
}
