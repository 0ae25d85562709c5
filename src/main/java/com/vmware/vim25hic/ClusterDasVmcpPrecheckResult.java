package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDasVmcpPrecheckResult", propOrder = {
    "hostsWithIncompatibleVersion",
    "hostsWithApdTimeoutDisabled"
})
public class ClusterDasVmcpPrecheckResult
    extends DynamicData
{

    protected List<ManagedObjectReference> hostsWithIncompatibleVersion;
    protected List<ManagedObjectReference> hostsWithApdTimeoutDisabled;

    public List<ManagedObjectReference> getHostsWithIncompatibleVersion() {
        if (hostsWithIncompatibleVersion == null) {
            hostsWithIncompatibleVersion = new ArrayList<ManagedObjectReference>();
        }
        return this.hostsWithIncompatibleVersion;
    }

    public List<ManagedObjectReference> getHostsWithApdTimeoutDisabled() {
        if (hostsWithApdTimeoutDisabled == null) {
            hostsWithApdTimeoutDisabled = new ArrayList<ManagedObjectReference>();
        }
        return this.hostsWithApdTimeoutDisabled;
    }

}
