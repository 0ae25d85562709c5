/*
 * Carries the file-delete results of a LowLevelDeleteFilesResponse reply. They are reachable only
 * through one lazily created list, with no setter.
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
@XmlRootElement(name = "LowLevelDeleteFilesResponse")
public class LowLevelDeleteFilesResponse implements Serializable{

    protected List<HostLowLevelProvisioningManagerFileDeleteResult> returnval;
    // Creates an empty ArrayList on the first call, so this never returns null. Callers and JAXB
    // add entries to the returned live list itself.
    public List<HostLowLevelProvisioningManagerFileDeleteResult> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<HostLowLevelProvisioningManagerFileDeleteResult>();
        }
        return this.returnval;
    }

}
