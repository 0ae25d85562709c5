/*
 * Checked exception that carries only a detail message.
 */
package com.vmware.vdi.servercommon.onramp;

public class MessageHandlerException extends Exception
{
   public MessageHandlerException(String detail)
    {
        super(detail);
    }
}
