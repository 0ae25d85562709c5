package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/**
 * A group whose member users are asked for, and the directory connection to ask through.
 */
@EvdatixDataClass
public class AdGroupSpec {
   public AdConfig.AdConnectionSpec adConnSpec;
   public String                    groupName;
}
