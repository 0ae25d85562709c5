/*
 * Defines the mutable message carried through the JMS queue: a type, a target node, an originating
 * node name and a CEIP record payload.
 */
package com.vmware.vdi.ceip.jms;

import com.vmware.vdi.ceip.IRecord;

public interface IMessage
{
    public IMessageManager.Types getType();
    public void setType(IMessageManager.Types type);
    
    public String getTargetNode();
    public void setTargetNode(String nodeName);
    
    public String getNodeName();
    public void setNodeName(String nodeName);
    
    public IRecord getRecord();
    public void setRecord(IRecord record);
}
