package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

@EvdatixDataClass
public class SourceTemplateSpec
{
   /**
    * Either vmInstanceUuid or vmMoId identifies the VM. Either snapshotId or snapshotCreateTime
    * identifies the snapshot.
    */
   @EvdatixOptional(reason = "Not needed if vmMoId is present")
   public String vmInstanceUuid; // vm instance UUID
   
   @EvdatixOptional(reason = "Not needed if vmInstanceUuid is present")
   public String vmMoId; // vm MO id
   
   /**
    * This is a primitive long, so when it is absent it reads as 0, not null.
    */
   @EvdatixOptional(reason = "Not needed if snapshotId is present")
   public long   snapshotCreateTime; // snapshot creation time
   
   @EvdatixOptional(reason = "Not needed if snapshotCreateTime is present")
   public String snapshotId; // snapshot identifier for the vm moid

   @EvdatixOptional
   public String customizationSpecName; // guest customization specification on the VC

   @EvdatixOptional
   public String customizationType; // for example "sysprep"
}
