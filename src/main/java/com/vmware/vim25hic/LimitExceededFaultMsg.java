/*
 * A checked exception that pairs a message with a LimitExceeded detail object.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps a LimitExceededFault in urn:lanvolor to this checked exception, carrying
 * LimitExceeded.
 */
@WebFault(name = "LimitExceededFault", targetNamespace = "urn:lanvolor")
public class LimitExceededFaultMsg
    extends Exception
{

    /**
     * Only the constructors assign it and there is no setter.
     */
    private LimitExceeded faultInfo;

    public LimitExceededFaultMsg(String message, LimitExceeded faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Passes the cause to Exception, so getCause and stack traces report it.
     */
    public LimitExceededFaultMsg(String message, LimitExceeded faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the detail as stored, which is null if a constructor received null.
     */
    public LimitExceeded getFaultInfo() {
        return faultInfo;
    }

}
