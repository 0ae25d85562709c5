package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** What happens to a clone's persistent disks: one attached, one detached, those kept on resync. */
@EvdatixDataClass
public class PersistentDiskActionSpec {

   @EvdatixOptional
   public ProvisioningDiskSpec provisioningDiskSpec;

   @EvdatixOptional
   public DetachDiskSpec detachDiskSpec;

   @EvdatixOptional
   public ExistingDiskSpec[] resyncDiskSpec;
}
