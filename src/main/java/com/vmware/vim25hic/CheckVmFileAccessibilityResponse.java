/*
 * Binds the root element CheckVmFileAccessibilityResponse, which holds a list of
 * HostDatastoreSystemVmFileAccessibilityResult entries under returnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CheckVmFileAccessibilityResponse")
public class CheckVmFileAccessibilityResponse
    implements Serializable
{

    // Marked required, yet a reply without these elements yields an empty list, not an error.
    @XmlElement(required = true)
    protected List<HostDatastoreSystemVmFileAccessibilityResult> returnval;

    // Never returns null: the list is created on first access and returned live.
    public List<HostDatastoreSystemVmFileAccessibilityResult> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<HostDatastoreSystemVmFileAccessibilityResult>();
        }
        return this.returnval;
    }

}
