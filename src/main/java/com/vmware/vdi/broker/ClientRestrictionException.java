/*
 * A BrokerException subtype whose constructors set only the plain message, leaving the localized
 * message null.
 */
package com.vmware.vdi.broker;

public class ClientRestrictionException extends BrokerException
{
    private static final long serialVersionUID = 1L;

    public ClientRestrictionException() {
        super();
    }

    public ClientRestrictionException(String message) {
        super(message);
    }

}
