package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** Clones to finalize (customize and, where asked, activate) after they were made. */
@EvdatixDataClass
public class CloneFinalizeSpec {

   public VcConfig.VcConnectionSpec vcConnSpec;

   @EvdatixOptional(reason = "Optional if AD operations are done out of band.")
   public AdConfig.AdConnectionSpec adConnSpec;

   @EvdatixOptional
   public GuestCustomizationSpec guestCustSpec;

   public SourceTemplateSpec masterVmSpec;

   public SingleCloneFinalizeSpec[] singleCloneSpecs;

   @EvdatixOptional
   public String rpMoid;

   @EvdatixOptional
   public boolean activate;
}
