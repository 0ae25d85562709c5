/*
 * Declares the version1 data interface PbmCapabilitySubProfileConstraints, a CapabilityConstraints
 * subtype that holds an array of sub-profiles. Each nested SubProfile carries a name, an array of
 * CapabilityInstance and an optional forceProvision flag. The nested SubProfileWithCandidates adds
 * an optional array of PlacementHub candidates. Both nested interfaces have their own wire names,
 * PbmCapabilitySubProfile and PbmCapabilitySubProfileWithCandidates.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmCapabilitySubProfileConstraints")
@data
@propertyOrder("subProfiles")
public interface SubProfileCapabilityConstraints extends CapabilityConstraints {
   @list
   @versionClass(version1.class)
   SubProfile[] getSubProfiles();

   @list
   @versionClass(version1.class)
   void setSubProfiles(SubProfile[] subProfiles);

   /**
    * Member interfaces are implicitly static, so SubProfile can be used without an instance of the
    * outer type.
    */
   @versionClass(version1.class)
   @wsdlName("PbmCapabilitySubProfile")
   @data
   @propertyOrder({ "name", "capability", "forceProvision" })
   public interface SubProfile extends DynamicData {
      @versionClass(version1.class)
      String getName();
      @versionClass(version1.class)
      void setName(String name);

      @list
      @versionClass(version1.class)
      CapabilityInstance[] getCapability();

      @list
      @versionClass(version1.class)
      void setCapability(CapabilityInstance[] capability);

      /***
       * @deprecated
       */
      @Deprecated
      @optional
      @versionClass(version1.class)
      Boolean isForceProvision();

      // A boxed Boolean can be true, false or null. The isForceProvision getter above is its
      // deprecated twin.
      @optional
      @versionClass(version1.class)
      Boolean getForceProvision();

      @optional
      @versionClass(version1.class)
      void setForceProvision(Boolean isForceProvision);
   }

   @versionClass(version1.class)
   @wsdlName("PbmCapabilitySubProfileWithCandidates")
   @data
   @propertyOrder("candidateHubs")
   public interface SubProfileWithCandidates extends SubProfile {
      @list
      @optional
      @versionClass(version1.class)
      PlacementHub[] getCandidateHubs();

      @list
      @optional
      @versionClass(version1.class)
      void setCandidateHubs(PlacementHub[] candidateHubs);
   }
}
