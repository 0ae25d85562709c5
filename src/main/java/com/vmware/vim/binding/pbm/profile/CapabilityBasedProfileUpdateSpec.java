package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The specification used to update a profile; for example, to change its name,
 * description or constraints.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityProfileUpdateSpec")
@data
@propertyOrder({ "name", "description", "constraints" })
public interface CapabilityBasedProfileUpdateSpec extends DynamicData {

   /**
    * Name of the profile to be updated.
    * 
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public String getName();

   /**
    * @version pbm.version.version1
    */
   @optional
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
    * Updated constraints of the profile.
    * 
    * @see CapabilityConstraints
    * 
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public CapabilityConstraints getConstraints();

   /**
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public void setConstraints(CapabilityConstraints constraints);
}
