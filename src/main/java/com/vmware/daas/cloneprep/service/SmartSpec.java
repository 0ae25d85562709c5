package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/** What the service needs to choose a provisioning scheme for a pool: its kind, size and stated scheme. */
@EvdatixDataClass
public class SmartSpec {

   /** A farm of session hosts rather than a desktop pool. */
   public boolean isRDSH;

   public int poolSize;

   @EvdatixOptional(reason = "The service chooses (SMART) where none is given")
   public ProvisioningScheme provisioningScheme;
}
