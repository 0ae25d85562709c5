package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a SviClonesSnapshotFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "SviClonesSnapshotFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesSviClonesSnapshotFaultFaultFaultMessage extends Exception {

    private SviClonesSnapshotFault sviClonesSnapshotFault;

    public SviServiceResyncSviClonesSviClonesSnapshotFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesSviClonesSnapshotFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceResyncSviClonesSviClonesSnapshotFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceResyncSviClonesSviClonesSnapshotFaultFaultFaultMessage(String message, SviClonesSnapshotFault faultInfo) {
        super(message);
        this.sviClonesSnapshotFault = faultInfo;
    }

    public SviServiceResyncSviClonesSviClonesSnapshotFaultFaultFaultMessage(String message, SviClonesSnapshotFault faultInfo, Throwable cause) {
        super(message, cause);
        this.sviClonesSnapshotFault = faultInfo;
    }

    public SviClonesSnapshotFault getFaultInfo() {
        return sviClonesSnapshotFault;
    }

}
