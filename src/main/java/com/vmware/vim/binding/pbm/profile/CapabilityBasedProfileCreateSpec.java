package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Contains the constraints information of the profile created.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityProfileCreateSpec")
@data
@propertyOrder({ "name", "description", "category", "resourceType", "constraints" })
public interface CapabilityBasedProfileCreateSpec extends DynamicData {

   /**
    * Name of the profile to be created. This is a mandatory parameter.
    * 
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public String getName();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public void setName(String name);

   /**
    * Free text that holds any information.
    * 
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public String getDescription();

   /**
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public void setDescription(String description);

   /**
    * A string defining the under-line storage category for the profile to be
    * associated with.
    * 
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public String getCategory();

   /**
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public void setCategory(String category);

   /**
    * Profile type that specifies the namespace the constraints should be derived
    * from.
    * 
    * Deprecated.
    * 
    * @see ResourceType
    * 
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   @Deprecated
   public ResourceType getResourceType();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   @Deprecated
   public void setResourceType(ResourceType resourceType);

   /**
    * Constraints of the profile to be created.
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
}
