/*
 * Checked exception whose AlreadyExists bean travels as the detail of the fault named by the
 * WebFault annotation; getFaultInfo hands back the same reference that either constructor stored.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "AlreadyExistsFault", targetNamespace = "urn:lanvolor")
public class AlreadyExistsFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private AlreadyExists faultInfo;

    public AlreadyExistsFaultMsg(String message, AlreadyExists faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * This variant also passes cause to Exception for chaining.
     */
    public AlreadyExistsFaultMsg(String message, AlreadyExists faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.AlreadyExists
     */
    public AlreadyExists getFaultInfo() {
        return faultInfo;
    }

}
