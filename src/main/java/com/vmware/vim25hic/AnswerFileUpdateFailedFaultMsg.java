/*
 * Wraps an AnswerFileUpdateFailed bean in a checked exception so this SOAP fault can be thrown and
 * caught in Java; callers read its details back through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps the fault element with this name and namespace to this exception class.
 */
@WebFault(name = "AnswerFileUpdateFailedFault", targetNamespace = "urn:lanvolor")
public class AnswerFileUpdateFailedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private AnswerFileUpdateFailed faultInfo;

    public AnswerFileUpdateFailedFaultMsg(String message, AnswerFileUpdateFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public AnswerFileUpdateFailedFaultMsg(String message, AnswerFileUpdateFailed faultInfo, Throwable cause) {
        // Keeps the underlying throwable as the cause, alongside the SOAP detail bean.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.AnswerFileUpdateFailed
     */
    public AnswerFileUpdateFailed getFaultInfo() {
        // Returns the bean exactly as passed to the constructor, which may be null.
        return faultInfo;
    }

}
