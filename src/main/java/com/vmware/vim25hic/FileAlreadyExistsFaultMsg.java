/*
 * Checked exception that JAX-WS maps to the FileAlreadyExistsFault SOAP fault, wrapping a
 * FileAlreadyExists bean as the fault detail. Both constructors store the bean unchanged, and
 * getFaultInfo hands back that same reference.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "FileAlreadyExistsFault", targetNamespace = "urn:lanvolor")
public class FileAlreadyExistsFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private FileAlreadyExists faultInfo;

    public FileAlreadyExistsFaultMsg(String message, FileAlreadyExists faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the cause so the underlying failure stays in the stack trace.
     */
    public FileAlreadyExistsFaultMsg(String message, FileAlreadyExists faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.FileAlreadyExists
     */
    public FileAlreadyExists getFaultInfo() {
        return faultInfo;
    }

}
