/*
 * JAXB-bound fault that extends VimFault, carrying a host reference, host name and reason text,
 * marshalled from its fields in the order host, hostName, reason.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotEnableVmcpForCluster", propOrder = {
    "host",
    "hostName",
    "reason"
})
public class CannotEnableVmcpForCluster
    extends VimFault
{

    // Each field stays null until its setter is called, and no setter validates or copies its
    // value.
    protected ManagedObjectReference host;
    protected String hostName;
    protected String reason;

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

}
