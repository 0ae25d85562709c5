/*
 * Checked exception for the RequestCanceledFault SOAP fault; it carries a RequestCanceled bean
 * read through getFaultInfo, while Exception holds the message and optional cause.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "RequestCanceledFault", targetNamespace = "urn:lanvolor")
public class RequestCanceledFaultMsg
    extends Exception
{

    private RequestCanceled faultInfo;

    public RequestCanceledFaultMsg(String message, RequestCanceled faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public RequestCanceledFaultMsg(String message, RequestCanceled faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public RequestCanceled getFaultInfo() {
        return faultInfo;
    }

}
