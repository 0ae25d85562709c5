package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** One clone to finalize: its identity, names and persistent disks. */
@EvdatixDataClass
public class SingleCloneFinalizeSpec {

   public String cloneUUID;

   public String cloneName;

   public String guestComputerName;

   @EvdatixOptional
   public PersistentDiskActionSpec diskActionSpec;
}
