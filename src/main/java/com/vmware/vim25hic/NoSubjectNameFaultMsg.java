package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 *  Web service fault that carries a NoSubjectName fault bean.
 *  
 *  @see NoSubjectName
 */
@WebFault(name = "NoSubjectNameFault", targetNamespace = "urn:lanvolor")
public class NoSubjectNameFaultMsg
    extends Exception
{

    /**
     * Stored exactly as passed, with no null check, so getFaultInfo may return null.
     */
    private NoSubjectName faultInfo;

    public NoSubjectNameFaultMsg(String message, NoSubjectName faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the cause chained so its stack trace stays visible next to the fault bean.
     */
    public NoSubjectNameFaultMsg(String message, NoSubjectName faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: 
     *                   com.vmware.vim25hic.NoSubjectName
     */
    public NoSubjectName getFaultInfo() {
        return faultInfo;
    }

}
