package com.vmware.vdi.ceip.jms;

/**
 * Callback interface to receive Messages from the MessageManager.
 */
public interface IMessageCallback
{
    /**
     * Invoked by the message manager for each arriving message.
     */
    void receive(IMessage message);
}
