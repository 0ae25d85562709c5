package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Info for assigning or unassigning a PMem policy.
 */
@versionClass(version12.class)
@wsdlName("PmemPolicyInfo")
@data
@propertyOrder({ "profileId", "pmemPolicy", "fault" })
public interface PmemPolicyInfo extends DynamicData {

   /**
    * @version pbm.version.version12
    */
   @versionClass(version12.class)
   public ProfileId getProfileId();

   /**
    * @version pbm.version.version12
    */
   @versionClass(version12.class)
   public void setProfileId(ProfileId profileId);

   /**
    * @version pbm.version.version12
    */
   @versionClass(version12.class)
   public boolean isPmemPolicy();

   /**
    * @version pbm.version.version12
    */
   @versionClass(version12.class)
   public void setPmemPolicy(boolean pmemPolicy);

   /**
    * Fault during Assign/Unassign, if applicable.
    * 
    * @version pbm.version.version12
    */
   @optional
   @versionClass(version12.class)
   public Exception getFault();

   /**
    * @version pbm.version.version12
    */
   @optional
   @versionClass(version12.class)
   public void setFault(Exception fault);
}
