/*
 * Checked exception that wraps a LibraryFault bean for a SOAP fault. The constructors store the
 * bean beside the message, and getFaultInfo returns it, which may be a LibraryOperation or another
 * subtype.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "LibraryFaultFault", targetNamespace = "urn:lanvolor")
public class LibraryFaultFaultMsg
    extends Exception
{

    private LibraryFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public LibraryFaultFaultMsg(String message, LibraryFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public LibraryFaultFaultMsg(String message, LibraryFault faultInfo, Throwable cause) {
        // Passing cause to super keeps the underlying Throwable in getCause and in stack traces.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.LibraryFault
     */
    public LibraryFault getFaultInfo() {
        return faultInfo;
    }

}
