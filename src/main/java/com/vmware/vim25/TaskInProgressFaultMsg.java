package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "TaskInProgressFault", targetNamespace = "urn:lanvolor")
public class TaskInProgressFaultMsg
    extends Exception
{

    private TaskInProgress faultInfo;

    public TaskInProgressFaultMsg(String message, TaskInProgress faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public TaskInProgressFaultMsg(String message, TaskInProgress faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public TaskInProgress getFaultInfo() {
        return faultInfo;
    }

}
