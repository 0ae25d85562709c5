/*
 * Data object for a simulated clone that derives its reuse-computer-account flag from the guest
 * computer name and locks under the SimCloneDo ordinal.
 */
package com.vmware.daas.cloneprep.dataobject;

import com.vmware.daas.cloneprep.common.util.Assert;

import org.apache.log4j.Logger;

/**
 * Dataobject for a simulated cloning request.
 */
public class SimCloneDo extends DataObject {
    private static final Logger logger = Logger.getLogger(SimCloneDo.class);
    private static final String USE_EXISTING_COMPUTER_ACCOUNT_FLAG = "$";

    private String guestComputerName;

    @Override
    public DataObjectLockOrdinal getLockOrdinal() {
        return DataObjectLockOrdinal.SimCloneDo;
    }

    @Override
    public int getHashCode() {
        throw Assert.notYetImplemented();
    }

    @Override
    public boolean equals(Object obj) {
        throw Assert.notYetImplemented();
    }

    public boolean getReuseComputerAccount() {
        // A null name gives false. Otherwise the trailing flag decides: "PC01$" gives true, "PC01"
        // gives false.
        return guestComputerName == null ? false : guestComputerName.endsWith(USE_EXISTING_COMPUTER_ACCOUNT_FLAG);
    }

    public void setReuseComputerAccount(boolean reuse) {
        throw Assert.notYetImplemented();
    }
}
