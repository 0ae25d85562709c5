/*
 * Declares an unstable-version data interface with the wire name PbmProfilePolicySummaryResult. It
 * holds one ProfileId, six int counters and an optional Exception fault, each exposed as a getter
 * and setter pair in the sequence given by propertyOrder.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.unstable;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(unstable.class)
@wsdlName("PbmProfilePolicySummaryResult")
@data
@propertyOrder({ "profile", "assigned", "compliant", "nonCompliant",
      "notApplicable", "outOfDate", "unknown", "fault" })
public interface PolicySummaryResult extends DynamicData {
   @versionClass(unstable.class)
   ProfileId getProfile();

   @versionClass(unstable.class)
   void setProfile(ProfileId profile);

   // The six counters are primitive ints, so none can be null. Nothing here ties assigned to the
   // other five counters, for example as their sum.
   @versionClass(unstable.class)
   int getAssigned();

   @versionClass(unstable.class)
   void setAssigned(int assigned);

   @versionClass(unstable.class)
   int getCompliant();

   @versionClass(unstable.class)
   void setCompliant(int compliant);

   @versionClass(unstable.class)
   int getNonCompliant();

   @versionClass(unstable.class)
   void setNonCompliant(int nonCompliant);

   @versionClass(unstable.class)
   int getNotApplicable();

   @versionClass(unstable.class)
   void setNotApplicable(int notApplicable);

   @versionClass(unstable.class)
   int getOutOfDate();

   @versionClass(unstable.class)
   void setOutOfDate(int outOfDate);

   @versionClass(unstable.class)
   int getUnknown();

   @versionClass(unstable.class)
   void setUnknown(int unknown);

   // The fault is the only member marked @optional, and it is typed as a plain Exception.
   @optional
   @versionClass(unstable.class)
   Exception getFault();

   @optional
   @versionClass(unstable.class)
   void setFault(Exception fault);
}
