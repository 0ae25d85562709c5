/*
 * Checked exception that carries a MethodFault bean next to its message; getFaultInfo returns that
 * bean as given to the constructor, and the bean can be null if a caller passed null.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "MethodFaultFault", targetNamespace = "urn:lanvolor")
public class MethodFaultFaultMsg
    extends Exception
{

    private MethodFault faultInfo;

    public MethodFaultFaultMsg(String message, MethodFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public MethodFaultFaultMsg(String message, MethodFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.MethodFault
     */
    public MethodFault getFaultInfo() {
        return faultInfo;
    }

}
