package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a CryptoFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "CryptoFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesCryptoFaultFaultFaultMessage extends Exception {

    private CryptoFault cryptoFault;

    public SviServiceResyncSviClonesCryptoFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesCryptoFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceResyncSviClonesCryptoFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceResyncSviClonesCryptoFaultFaultFaultMessage(String message, CryptoFault faultInfo) {
        super(message);
        this.cryptoFault = faultInfo;
    }

    public SviServiceResyncSviClonesCryptoFaultFaultFaultMessage(String message, CryptoFault faultInfo, Throwable cause) {
        super(message, cause);
        this.cryptoFault = faultInfo;
    }

    public CryptoFault getFaultInfo() {
        return cryptoFault;
    }

}
