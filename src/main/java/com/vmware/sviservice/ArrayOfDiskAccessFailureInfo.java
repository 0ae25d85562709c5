package com.vmware.sviservice;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDiskAccessFailureInfo", propOrder = {
    "diskAccessFailureInfo"
})
public class ArrayOfDiskAccessFailureInfo {

    protected List<DiskAccessFailureInfo> diskAccessFailureInfo;

    public List<DiskAccessFailureInfo> getDiskAccessFailureInfo() {
        if (diskAccessFailureInfo == null) {
            diskAccessFailureInfo = new ArrayList<DiskAccessFailureInfo>();
        }
        return this.diskAccessFailureInfo;
    }

}
