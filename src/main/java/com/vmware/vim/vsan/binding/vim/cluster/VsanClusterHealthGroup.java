package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Group of health check tests and their results for a VSAN cluster
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthGroup")
@data
@propertyOrder({
   "groupId",
   "groupName",
   "groupHealth",
   "groupTests",
   "groupDetails",
   "inProgress"
})
public interface VsanClusterHealthGroup extends DynamicData {
   /**
    * Group Id
    *
    */
   @versionClass(version9.class)
   String getGroupId();

   /**
    * Group Id
    *
    */
   @versionClass(version9.class)
   void setGroupId(String groupId);

   /**
    * Group Name
    *
    */
   @versionClass(version9.class)
   String getGroupName();

   /**
    * Group Name
    *
    */
   @versionClass(version9.class)
   void setGroupName(String groupName);

   /**
    * Group health
    *
    */
   @versionClass(version9.class)
   String getGroupHealth();

   /**
    * Group health
    *
    */
   @versionClass(version9.class)
   void setGroupHealth(String groupHealth);

   /**
    * List of VSAN health check tests in the group.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanClusterHealthTest[] getGroupTests();

   /**
    * List of VSAN health check tests in the group.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   void setGroupTests(VsanClusterHealthTest[] groupTests);

   /**
    * Results of the group's health check tests.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanClusterHealthResultBase[] getGroupDetails();

   /**
    * Results of the group's health check tests.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   void setGroupDetails(VsanClusterHealthResultBase[] groupDetails);

   /**
    * Whether health test is in progress or not
    *
    */
   @optional
   @versionClass(version15.class)
   @Deprecated
   Boolean isInProgress();

   /**
    * Whether health test is in progress or not
    *
    */
   @optional
   @versionClass(version15.class)
   Boolean getInProgress();

   /**
    * Whether health test is in progress or not
    *
    */
   @optional
   @versionClass(version15.class)
   void setInProgress(Boolean inProgress);
}
