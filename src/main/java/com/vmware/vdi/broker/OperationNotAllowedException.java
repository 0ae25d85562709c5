/*
 * Broker exception; one constructor passes nothing upward, the other forwards a message id and
 * original exception text.
 */
package com.vmware.vdi.broker;

public class OperationNotAllowedException extends BrokerException
{
    private static final long serialVersionUID = 1L;

    public OperationNotAllowedException(){}
    public OperationNotAllowedException (String msgId, String originalExceptionString){
        super(msgId, originalExceptionString);
    }
}
