package com.vmware.daas.cloneprep.service.vcobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

@EvdatixDataClass
public class VcDatastore extends VcBasicInfo {
public boolean  isShared;
/**
 * Sizes are fractional values held as doubles.
 */
public double   capacityInGB; //datastore capacity
public double   freeSpaceInGB; // free space available
}
