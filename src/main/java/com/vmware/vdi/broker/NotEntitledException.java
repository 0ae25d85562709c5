/*
 * Broker exception whose constructors forward a message id, optionally with original exception
 * text, or use the default "not entitled".
 */
package com.vmware.vdi.broker;

public class NotEntitledException extends BrokerException
{
    private static final long serialVersionUID = 1L;

    public NotEntitledException(String msgId)
    {
        super(msgId);
    }

    public NotEntitledException(String msgId, String originalExceptionString) {
        super(msgId, originalExceptionString);
    }

    public NotEntitledException() {
        super("not entitled");
    }

}
