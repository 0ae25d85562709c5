/*
 * Checked exception for clone-prep failures, with constructors for no message, a message, or a
 * message plus cause.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * ClonePrep exception class.
 */
@EvdatixOmit
public class ClonePrepFault extends Exception {
    public ClonePrepFault() {
    }

    public ClonePrepFault(String message) {
        super(message);
    }

    public ClonePrepFault(String message, Throwable cause) {
        super(message, cause);
    }
}
