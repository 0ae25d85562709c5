/*
 * Root element LowLevelReserveFilesResponse holds the list of file-reserve results. It offers a
 * getter only, and the list is created on demand.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "returnval"
})
@XmlRootElement(name = "LowLevelReserveFilesResponse")
public class LowLevelReserveFilesResponse implements Serializable{

    protected List<HostLowLevelProvisioningManagerFileReserveResult> returnval;
    // The first call replaces null with a new empty list. Later calls return that same list
    // object, so changes to it change this response.
    public List<HostLowLevelProvisioningManagerFileReserveResult> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<HostLowLevelProvisioningManagerFileReserveResult>();
        }
        return this.returnval;
    }

}
