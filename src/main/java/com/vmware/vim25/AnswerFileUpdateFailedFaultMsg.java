package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "AnswerFileUpdateFailedFault", targetNamespace = "urn:lanvolor")
public class AnswerFileUpdateFailedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private AnswerFileUpdateFailed faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public AnswerFileUpdateFailedFaultMsg(String message, AnswerFileUpdateFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param cause
     * @param faultInfo
     * @param message
     */
    public AnswerFileUpdateFailedFaultMsg(String message, AnswerFileUpdateFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25.AnswerFileUpdateFailed
     */
    public AnswerFileUpdateFailed getFaultInfo() {
        return faultInfo;
    }

}
