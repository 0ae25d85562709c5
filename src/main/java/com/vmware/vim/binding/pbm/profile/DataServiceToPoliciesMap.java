package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Mapping of a data service policy to the parent storage policies.
 */
@versionClass(version11.class)
@wsdlName("PbmDataServiceToPoliciesMap")
@data
@propertyOrder({ "dataServicePolicy", "parentStoragePolicies", "fault" })
public interface DataServiceToPoliciesMap extends DynamicData {

   /**
    * @version pbm.version.version11
    */
   @versionClass(version11.class)
   public ProfileId getDataServicePolicy();

   /**
    * @version pbm.version.version11
    */
   @versionClass(version11.class)
   public void setDataServicePolicy(ProfileId dataServicePolicy);

   /**
    * @version pbm.version.version11
    */
   @list
   @optional
   @versionClass(version11.class)
   public ProfileId[] getParentStoragePolicies();

   /**
    * @version pbm.version.version11
    */
   @list
   @optional
   @versionClass(version11.class)
   public void setParentStoragePolicies(ProfileId[] parentStoragePolicies);

   /**
    * Fault during matching, if applicable.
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
