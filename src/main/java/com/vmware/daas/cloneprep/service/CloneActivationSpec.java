package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/**
 * The clones to activate (power on and let customize), and the management server they live on.
 */
@EvdatixDataClass
public class CloneActivationSpec {
   public VcConfig.VcConnectionSpec  vcConnSpec;
   public String[]                   cloneUUIDs;
}
