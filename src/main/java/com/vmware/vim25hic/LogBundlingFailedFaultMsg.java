/*
 * Checked exception that @WebFault maps to the LogBundlingFailedFault fault element. It carries
 * the LogBundlingFailed bean along with the message and an optional cause.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "LogBundlingFailedFault", targetNamespace = "urn:lanvolor")
public class LogBundlingFailedFaultMsg
    extends Exception
{

    /**
     * Set only by the constructors, with no setter, and null if a caller passes null.
     */
    private LogBundlingFailed faultInfo;

    
    public LogBundlingFailedFaultMsg(String message, LogBundlingFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    
    public LogBundlingFailedFaultMsg(String message, LogBundlingFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

  
    public LogBundlingFailed getFaultInfo() {
        return faultInfo;
    }

}
