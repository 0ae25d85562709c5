package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** Where a clone's user disk is archived: the datastore, and the user it belongs to. */
@EvdatixDataClass
public class CloneArchiveSpec {

   public String archiveDS;

   @EvdatixOptional
   public String userName;
}
