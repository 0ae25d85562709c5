package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Exception class for TaskInProgressFault.
 * 
 */
@WebFault(name = "TaskInProgressFault", targetNamespace = "urn:lanvolor")
public class TaskInProgressFaultMsg
    extends Exception
{

    /**
     * Java type that goes as faultInfo
     * 
     */
    private TaskInProgress faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public TaskInProgressFaultMsg(String message, TaskInProgress faultInfo) {
        super(message);
        // The fault bean is stored as given, possibly null, and is only ever set here or in the
        // other constructor.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public TaskInProgressFaultMsg(String message, TaskInProgress faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.TaskInProgress
     */
    public TaskInProgress getFaultInfo() {
        return faultInfo;
    }

}
