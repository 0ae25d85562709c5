/*
 * Checked exception that JAX-WS maps to the FilterInUseFault SOAP fault, wrapping a FilterInUse
 * bean whose disk list is the detail payload. getFaultInfo returns that bean itself, so edits to
 * its live disk list also change this exception's detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "FilterInUseFault", targetNamespace = "urn:lanvolor")
public class FilterInUseFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private FilterInUse faultInfo;

    public FilterInUseFaultMsg(String message, FilterInUse faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FilterInUseFaultMsg(String message, FilterInUse faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.FilterInUse
     */
    public FilterInUse getFaultInfo() {
        return faultInfo;
    }

}
