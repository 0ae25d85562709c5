package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCUnsupportedByHostSoftware", propOrder = {
    "host",
    "hostName"
})
public class EVCUnsupportedByHostSoftware
    extends EVCConfigFault
{

    protected List<ManagedObjectReference> host;
    protected List<String> hostName;

    public List<ManagedObjectReference> getHost() {
        if (host == null) {
            host = new ArrayList<ManagedObjectReference>();
        }
        return this.host;
    }

    public List<String> getHostName() {
        if (hostName == null) {
            hostName = new ArrayList<String>();
        }
        return this.hostName;
    }

}
