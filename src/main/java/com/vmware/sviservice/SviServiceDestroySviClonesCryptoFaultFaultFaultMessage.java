package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a CryptoFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "CryptoFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesCryptoFaultFaultFaultMessage extends Exception {

    private CryptoFault cryptoFault;

    public SviServiceDestroySviClonesCryptoFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesCryptoFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesCryptoFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesCryptoFaultFaultFaultMessage(String message, CryptoFault faultInfo) {
        super(message);
        this.cryptoFault = faultInfo;
    }

    public SviServiceDestroySviClonesCryptoFaultFaultFaultMessage(String message, CryptoFault faultInfo, Throwable cause) {
        super(message, cause);
        this.cryptoFault = faultInfo;
    }

    public CryptoFault getFaultInfo() {
        return cryptoFault;
    }

}
