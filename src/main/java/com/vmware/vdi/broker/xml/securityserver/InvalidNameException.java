/*
 * NamingException subtype that readServerAttributes throws when a Server entry exists but lacks
 * the Security Server flag.
 */
package com.vmware.vdi.broker.xml.securityserver;

import javax.naming.NamingException;

public class InvalidNameException extends NamingException
{

    private static final long serialVersionUID = 1L;

    /**
     * Constructor taking a string argument
     */
    public InvalidNameException(String message)
    {
        super(message);
    }


}
