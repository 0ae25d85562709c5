package com.vmware.vim.binding.pbm.profile;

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
 * Profile association outcome.
 */
@versionClass(version1.class)
@wsdlName("PbmProfileApplyOutcome")
@data
@propertyOrder({ "profileId", "reconfigOutcome", "fault" })
public interface ApplyProfileOutcome extends DynamicData {

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public ProfileId getProfileId();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public void setProfileId(ProfileId profileId);

   /**
    * List of ReconfigOutcome.
    * 
    * @version pbm.version.version1
    */
   @list
   @optional
   @versionClass(version1.class)
   public ReconfigOutcome[] getReconfigOutcome();

   /**
    * @version pbm.version.version1
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setReconfigOutcome(ReconfigOutcome[] reconfigOutcome);

   /**
    * Fault during apply profile, if applicable.
    * 
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public Exception getFault();

   /**
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public void setFault(Exception fault);
}
