package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/**
 * A computer account to create in the connection's container, with its password and description.
 */
@EvdatixDataClass
public class AdCreateComputerAccountSpec {
    public AdConfig.AdConnectionSpec adConnSpec;
    public AdComputerAccountIdentitySpec accountIdentitySpec;
    public String password;
    public String description;
}
