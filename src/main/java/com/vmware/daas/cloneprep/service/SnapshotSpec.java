package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** A snapshot of one clone, in the pool's resource pool. */
@EvdatixDataClass
public class SnapshotSpec {

   public VcConfig.VcConnectionSpec vcSpec;

   public String cloneUuid;

   @EvdatixOptional
   public String rpMoid;

   /** Whether the clone is activated (powered on) again after the snapshot. */
   @EvdatixOptional
   public boolean activate;
}
