/*
 * Checked exception that carries a MessageBusProxyFault bean next to its message, so a caller
 * catching it can read the fault's data through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "MessageBusProxyFaultFault", targetNamespace = "urn:lanvolor")
public class MessageBusProxyFaultFaultMsg
    extends Exception
{

    private MessageBusProxyFault faultInfo;

    public MessageBusProxyFaultFaultMsg(String message, MessageBusProxyFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the underlying Throwable as the cause, so the original failure stays in the
     * trace.
     */
    public MessageBusProxyFaultFaultMsg(String message, MessageBusProxyFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.MessageBusProxyFault
     */
    public MessageBusProxyFault getFaultInfo() {
        return faultInfo;
    }

}
