package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiskCustomFault", propOrder = {
    "failedDiskInfos"
})
public class DiskCustomFault extends SviFault {

    protected ArrayOfDiskAccessFailureInfo failedDiskInfos;

    public ArrayOfDiskAccessFailureInfo getFailedDiskInfos() {
        return failedDiskInfos;
    }

    public void setFailedDiskInfos(ArrayOfDiskAccessFailureInfo value) {
        this.failedDiskInfos = value;
    }

}
