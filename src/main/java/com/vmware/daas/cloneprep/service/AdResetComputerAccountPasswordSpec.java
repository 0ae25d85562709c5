package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/**
 * A new password for a computer account.
 */
@EvdatixDataClass
public class AdResetComputerAccountPasswordSpec {
    public AdConfig.AdConnectionSpec adConnSpec;
    public AdComputerAccountIdentitySpec accountIdentitySpec;
    public String password;
}
