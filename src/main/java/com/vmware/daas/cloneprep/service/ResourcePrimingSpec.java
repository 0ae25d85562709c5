/*
 * Data class that gathers what priming resources for a master VM needs: the VC connection, the
 * master VM, storage and compute placement, and clone disk specs. AD, domain-join, override,
 * profile, network and customization settings are marked @EvdatixOptional.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

@EvdatixDataClass
public class ResourcePrimingSpec
{
   public VcConfig.VcConnectionSpec            vcConnSpec;
   @EvdatixOptional(reason = "Optional if AD is out of band")
   public AdConfig.AdConnectionSpec            adConnSpec;
   @EvdatixOptional(reason = "Optional if AD is NOT out of band or master VM is already domain joined")
   public ParentDomainJoinInfo                 parentDjoinInfo;

   public SourceTemplateSpec                   masterVmSpec;
   public ResourceInfo.StorageSpec             storageSpec;
   public ResourceInfo.ComputeSpec             computeSpec;
   @EvdatixOptional
   public ComputeOverrideSpec[]                computeOrideSpecs;

   @EvdatixOptional
   public String                               cloneProfileId;

   public ProvisioningDiskSpec[]               cloneDiskSpecs;

   @EvdatixOptional
   public String                               replicaProfileId;

   @EvdatixOptional
   public AdvancedConfigurationSpec            advancedConfig;

   @EvdatixOptional
   public String                               itMachineName;

   @EvdatixOptional
   public ResourceInfo.NetworkSpec[]           networkSpecs;

   @EvdatixOptional
   public GuestCustomizationSpec               guestCustSpec;
}
