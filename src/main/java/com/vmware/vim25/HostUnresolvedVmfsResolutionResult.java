package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostUnresolvedVmfsResolutionResult", propOrder = {
    "spec",
    "vmfs",
    "fault"
})
public class HostUnresolvedVmfsResolutionResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected HostUnresolvedVmfsResolutionSpec spec;
    protected HostVmfsVolume vmfs;
    protected Object fault;

    public HostUnresolvedVmfsResolutionSpec getSpec() {
        return spec;
    }

    public void setSpec(HostUnresolvedVmfsResolutionSpec value) {
        this.spec = value;
    }

    public HostVmfsVolume getVmfs() {
        return vmfs;
    }

    public void setVmfs(HostVmfsVolume value) {
        this.vmfs = value;
    }

    public Object getFault() {
        return fault;
    }

    public void setFault(Object value) {
        this.fault = value;
    }

}
