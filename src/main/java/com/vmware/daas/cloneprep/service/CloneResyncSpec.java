package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

@EvdatixDataClass
public class CloneResyncSpec {
   public VcConfig.VcConnectionSpec  vcConnSpec;
   /**
    * Optional if AD operations are done outside of NGVC.
    */
   @EvdatixOptional(reason = "Optional if AD operations are done outside of NGVC.")
   public AdConfig.AdConnectionSpec  adConnSpec;
   @EvdatixOptional(reason = "Optional if AD is NOT out of band or master VM is already domain joined")
   public ParentDomainJoinInfo parentDjoinInfo;
   /**
    * Optional but primitive, so an unset value reads as false.
    */
   @EvdatixOptional(reason = "This is Not required if AD operations are done out of band")
   public boolean reuseAdAccount;
   // Spec of the new master VM to resync the clones from.
   public SourceTemplateSpec newMasterVmSpec;
   public ResourceInfo.StorageSpec       storageSpec;
   public ResourceInfo.ComputeSpec       computeSpec;
   @EvdatixOptional
   public ComputeOverrideSpec computeOrideSpec;
   @EvdatixOptional
   public ResourceInfo.NetworkSpec[]     networkSpecs;
   public ProvisioningDiskSpec[] diskSpecs;
   @EvdatixOptional
   public AdvancedConfigurationSpec advancedConfig;
   /*
    * Whether to mark the resynced clone as primed.
    */
   public boolean           markAsPrimed;
   @EvdatixOptional
   public String            cloneProfileId;
   @EvdatixOptional
   public String            replicaProfileId;
   /**
    * Whether to activate desktop after resync or not.
    */
   public boolean activate;
   /**
    * Whether to wait for customization step to finish or not.
    */
   public boolean waitForCustomization;
   public SingleCloneResyncSpec[] singleCloneSpecs;

   @EvdatixOptional
   public String itMachineName;

   @EvdatixOptional
   public String folderMoid;

   @EvdatixOptional
   public SmartSpec smartSpec;

   @EvdatixOptional
   public GuestCustomizationSpec guestCustSpec;
};
