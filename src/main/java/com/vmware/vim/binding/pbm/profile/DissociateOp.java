package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * One of the concrete operations of ChangeAssociationOp that detaches a
 * profile from an entity.
 */
@versionClass(version1.class)
@wsdlName("PbmProfileDissociateOp")
@data
@propertyOrder("profile")
public interface DissociateOp extends ChangeAssociationOp {

   /**
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public ProfileId getProfile();

   /**
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public void setProfile(ProfileId profile);
}
