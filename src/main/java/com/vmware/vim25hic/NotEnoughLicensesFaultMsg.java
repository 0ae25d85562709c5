/*
 * Checked exception that JAX-WS maps to and from the SOAP fault NotEnoughLicensesFault in
 * namespace urn:lanvolor; the fault's detail lives in the NotEnoughLicenses bean kept here, apart
 * from the message and cause held by Exception.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Web service fault that carries a NotEnoughLicenses fault bean.
 * 
 */
@WebFault(name = "NotEnoughLicensesFault", targetNamespace = "urn:lanvolor")
public class NotEnoughLicensesFaultMsg
    extends Exception
{

    private NotEnoughLicenses faultInfo;

    public NotEnoughLicensesFaultMsg(String message, NotEnoughLicenses faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NotEnoughLicensesFaultMsg(String message, NotEnoughLicenses faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: 
     *                   com.vmware.vim25hic.NotEnoughLicenses
     */
    public NotEnoughLicenses getFaultInfo() {
        // Returns the same bean reference the constructor stored.
        return faultInfo;
    }

}
