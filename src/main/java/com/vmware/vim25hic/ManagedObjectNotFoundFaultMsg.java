/*
 * A checked exception that @WebFault maps to the ManagedObjectNotFoundFault element. It carries a
 * ManagedObjectNotFound bean as the fault detail next to the message.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "ManagedObjectNotFoundFault", targetNamespace = "urn:lanvolor")
public class ManagedObjectNotFoundFaultMsg
    extends Exception
{

    /**
     * Set only by the constructors, with no setter. getFaultInfo returns it as it was passed in,
     * including null.
     */
    private ManagedObjectNotFound faultInfo;

    public ManagedObjectNotFoundFaultMsg(String message, ManagedObjectNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Works like the two-argument form and also keeps cause for exception chaining.
     */
    public ManagedObjectNotFoundFaultMsg(String message, ManagedObjectNotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.ManagedObjectNotFound
     */
    public ManagedObjectNotFound getFaultInfo() {
        return faultInfo;
    }

}
