package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/**
 * Clone provisioning specification.
 */

@EvdatixDataClass
public class CloneProvisioningSpec {

   /**
    * VC connection / credential info specific to a target DC.
    */
   public VcConfig.VcConnectionSpec vcConnSpec;

   /**
    * AD connection info. Optional if AD operations are done out of band.
    */
   @EvdatixOptional(reason = "Optional if AD operations are done outside of NGVC.")
   public AdConfig.AdConnectionSpec adConnSpec;

   /**
    * Parent domain information. Optional if AD is not out of band or
    * the master VM is already joined to the domain.
    */
   @EvdatixOptional(reason = "Optional if AD is NOT out of band or master VM is already domain joined")
   public ParentDomainJoinInfo parentDjoinInfo;

   /**
    * If true, reuse existing AD accounts.
    */
   @EvdatixOptional(reason = "This is Not required if AD operations are done out of band")
   public boolean reuseAdAccount;

   /**
    * The MoRef Id of the target (VM and template) folder where the clones should
    * be deployed.
    */
   public String folderMoid;

   /**
    * {@link SourceTemplateSpec} for master VM
    */
   public SourceTemplateSpec masterVmSpec;

   /**
    * The data store and data store cluster Id  where system level disks should be placed
    */
   public ResourceInfo.StorageSpec storageSpec;

   /**
    * Compute resource in which the clone VMs should be created.
    */
   public ResourceInfo.ComputeSpec computeSpec;

   /**
    * Clone override compute configurations number of cpu and memory size
    */
   @EvdatixOptional
   public ComputeOverrideSpec computeOrideSpec;


   /**
    * Optional network information
    */
   @EvdatixOptional
   public ResourceInfo.NetworkSpec[] networkSpecs;

   /**
    * Optional cloned disk profile Id.
    */
   @EvdatixOptional
   public String cloneProfileId;

   /**
    * VM clone disk configurations
    */
   public ProvisioningDiskSpec[] cloneDiskSpecs;

   /**
    * Optional replica disk profile Id.
    */
   @EvdatixOptional
   public String replicaProfileId;

   /**
    * Optional advanced configurations to be set on clone VMs
    */
   @EvdatixOptional
   public AdvancedConfigurationSpec advancedConfig;

   /**
    * Flag to indicate whether the clone should
    * be registered as a primed resource after provisioning.
    */
   public boolean markAsPrimed;

   /**
    * Flag to indicate whether the clone should be marked as persistent.
    */
   public boolean persistentClone;

   /**
    * If true, clones are marked as active.
    */
   public boolean activate;

   /** Wait until each clone's guest customization ends before its provisioning counts as done. */
   @EvdatixOptional
   public boolean waitForCustomization;

   /**
    * Specification of individual single clone creations.
    */
   public SingleCloneCreationSpec[] singleCloneSpecs;

   @EvdatixOptional
   public PersistentDiskActionSpec diskActionSpec;

   @EvdatixOptional
   public String itMachineName;

   @EvdatixOptional
   public SmartSpec smartSpec;

   @EvdatixOptional
   public GuestCustomizationSpec guestCustSpec;
}
