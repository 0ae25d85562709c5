package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * Carries only the account name; no DN or container is held here.
 */
@EvdatixOmit
public class AdComputerAccountIdentitySpec {
    public String accountName; // computer account name
    public boolean isLinuxVm; // the account's machine runs Linux
}
