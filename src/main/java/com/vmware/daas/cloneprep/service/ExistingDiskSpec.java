package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** A disk a clone already has, kept across a resync. */
@EvdatixDataClass
public class ExistingDiskSpec {

   public DiskInfo.DiskType diskType;

   public DiskInfo.ExistingDiskInfo existingDiskInfo;
}
