/*
 * Checked exception carrying an AlreadyUpgraded bean as SOAP fault detail, mapped through the
 * WebFault name and namespace; the field is private and has no setter, so only a constructor sets
 * it.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "AlreadyUpgradedFault", targetNamespace = "urn:lanvolor")
public class AlreadyUpgradedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private AlreadyUpgraded faultInfo;

    public AlreadyUpgradedFaultMsg(String message, AlreadyUpgraded faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also records cause for exception chaining.
     */
    public AlreadyUpgradedFaultMsg(String message, AlreadyUpgraded faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.AlreadyUpgraded
     */
    public AlreadyUpgraded getFaultInfo() {
        return faultInfo;
    }

}
