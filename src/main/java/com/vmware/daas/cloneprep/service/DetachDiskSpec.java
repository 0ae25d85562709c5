package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** A disk taken off a clone and kept on a datastore. */
@EvdatixDataClass
public class DetachDiskSpec {

   public DiskInfo.DetachableDiskInfo detachableDiskInfo;
}
