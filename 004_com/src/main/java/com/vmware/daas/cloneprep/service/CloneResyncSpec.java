package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/**
 * Clone prep master VM update specification.
 */

@EvdatixDataClass
public class CloneResyncSpec {

   /**
    * @see CloneProvisioningSpec#vcConnSpec
    */
   public VcConfig.VcConnectionSpec vcConnSpec;

   /**
    * @see CloneProvisioningSpec#adConnSpec
    */
   @EvdatixOptional(reason = "Optional if AD operations are done outside of NGVC.")
   public AdConfig.AdConnectionSpec adConnSpec;

   /**
    * @see CloneProvisioningSpec#parentDjoinInfo
    */
   @EvdatixOptional(reason = "Optional if AD is NOT out of band or master VM is already domain joined")
   public ParentDomainJoinInfo parentDjoinInfo;

   /**
    * @see CloneProvisioningSpec#reuseAdAccount
    */
   @EvdatixOptional(reason = "This is Not required if AD operations are done out of band")
   public boolean reuseAdAccount;

   /**
    * @see CloneProvisioningSpec#masterVmSpec
    */
   public SourceTemplateSpec newMasterVmSpec;

   /**
    * @see CloneProvisioningSpec#storageSpec
    */
   public ResourceInfo.StorageSpec storageSpec;

   /**
    * @see CloneProvisioningSpec#computeSpec
    */
   public ResourceInfo.ComputeSpec computeSpec;

   /**
    * Clone override compute configurations number of cpu and memory size
    */
   @EvdatixOptional
   public ComputeOverrideSpec computeOrideSpec;

   /**
    * @see CloneProvisioningSpec#networkSpecs
    */
   @EvdatixOptional
   public ResourceInfo.NetworkSpec[] networkSpecs;

   /**
    * VM clone disk configurations
    */
   public ProvisioningDiskSpec[] diskSpecs;

   /**
    * @see CloneProvisioningSpec#advancedConfig
    */
   @EvdatixOptional
   public AdvancedConfigurationSpec advancedConfig;

   /**
    * Flag to indicate whether the clone should
    * be registered as a primed resource after provisioning.
    */
   public boolean markAsPrimed;

   /**
    * Optional cloned disk profile Id.
    */
   @EvdatixOptional
   public String cloneProfileId;

   /**
    * Optional replica disk profile Id.
    */
   @EvdatixOptional
   public String replicaProfileId;

   /**
    * @see CloneProvisioningSpec#activate
    */
   public boolean activate;

   /**
    * @see CloneProvisioningSpec#singleCloneSpecs
    */
   public SingleCloneResyncSpec[] singleCloneSpecs;
}
