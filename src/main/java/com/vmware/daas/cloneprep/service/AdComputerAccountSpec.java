package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/**
 * A computer account of a domain: the connection to the domain and the account.
 */
@EvdatixDataClass
public class AdComputerAccountSpec {
    public AdConfig.AdConnectionSpec adConnSpec;
    public AdComputerAccountIdentitySpec accountIdentitySpec;
}
