package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a CryptoFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "CryptoFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeParentVmCryptoFaultFaultFaultMessage extends Exception {

    private CryptoFault cryptoFault;

    public SviServiceChangeParentVmCryptoFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeParentVmCryptoFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeParentVmCryptoFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeParentVmCryptoFaultFaultFaultMessage(String message, CryptoFault faultInfo) {
        super(message);
        this.cryptoFault = faultInfo;
    }

    public SviServiceChangeParentVmCryptoFaultFaultFaultMessage(String message, CryptoFault faultInfo, Throwable cause) {
        super(message, cause);
        this.cryptoFault = faultInfo;
    }

    public CryptoFault getFaultInfo() {
        return cryptoFault;
    }

}
