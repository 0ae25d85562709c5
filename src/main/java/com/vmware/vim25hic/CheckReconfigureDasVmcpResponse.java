/*
 * Binds the root element CheckReconfigureDasVmcpResponse, carrying a ClusterDasVmcpPrecheckResult
 * as returnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CheckReconfigureDasVmcpResponse")
public class CheckReconfigureDasVmcpResponse
    implements Serializable
{

    // Not marked required, unlike the plain Das response, so a null result is a valid state here.
    protected ClusterDasVmcpPrecheckResult returnval;

    public ClusterDasVmcpPrecheckResult getReturnval() {
        return returnval;
    }

    public void setReturnval(ClusterDasVmcpPrecheckResult value) {
        this.returnval = value;
    }

}
