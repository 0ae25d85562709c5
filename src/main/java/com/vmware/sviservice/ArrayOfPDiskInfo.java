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
@XmlType(name = "ArrayOfPDiskInfo", propOrder = {
    "pDiskInfo"
})
public class ArrayOfPDiskInfo {

    protected List<PDiskInfo> pDiskInfo;

    public List<PDiskInfo> getPDiskInfo() {
        if (pDiskInfo == null) {
            pDiskInfo = new ArrayList<PDiskInfo>();
        }
        return this.pDiskInfo;
    }

}
