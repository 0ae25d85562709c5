/*
 * Wraps the reply to FTManagerGetPeerVMCompHealth. Its only content is a component health info
 * object in returnval, which callers read through getReturnval after unmarshalling.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "FTManagerGetPeerVMCompHealthResponse")
public class FTManagerGetPeerVMCompHealthResponse implements Serializable
{
    @XmlElement(required = true)
    protected HostFaultToleranceManagerComponentHealthInfo returnval;

    public HostFaultToleranceManagerComponentHealthInfo getReturnval() {
        return returnval;
    }

    public void setReturnval(HostFaultToleranceManagerComponentHealthInfo value) {
        this.returnval = value;
    }

}
