package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** How the guest of a clone is customized, and how it joins its domain. */
@EvdatixDataClass
public class GuestCustomizationSpec {

   /** The tool that customizes the guest. */
   public static enum CloneCustomizationType {
      CLONEPREP, SYSPREP
   }

   /** How the guest joins its domain: by the service's computer account or by the guest's own sysprep. */
   public static enum DomainJoinType {
      CLONEPREP, MICROSOFT_SYSPREP
   }

   public CloneCustomizationType custType;

   @EvdatixOptional
   public DomainJoinType joinType;
}
