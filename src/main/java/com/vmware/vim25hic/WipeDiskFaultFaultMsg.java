/*
 * Checked exception that pairs a message with a WipeDiskFault detail bean, mapped by the WebFault
 * annotation to the WipeDiskFaultFault element; callers read the bean through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "WipeDiskFaultFault", targetNamespace = "urn:lanvolor")
public class WipeDiskFaultFaultMsg
    extends Exception
{

    /**
     * Set only by the constructors, with no null check.
     */
    private WipeDiskFault faultInfo;

    public WipeDiskFaultFaultMsg(String message, WipeDiskFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the underlying cause for chained stack traces.
     */
    public WipeDiskFaultFaultMsg(String message, WipeDiskFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.WipeDiskFault
     */
    public WipeDiskFault getFaultInfo() {
        return faultInfo;
    }

}
