/*
 * Holds the request body for updating VVol virtual machine files: a target reference plus a list
 * of container failover pairs. JAXB binds both fields directly, in the declared propOrder, and the
 * list is only reachable through its lazy getter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateVVolVirtualMachineFilesRequestType", propOrder = {
    "_this",
    "failoverPair"
})
public class UpdateVVolVirtualMachineFilesRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional in the mapping, so a null or empty list marshals to no failoverPair elements at
    // all.
    protected List<DatastoreVVolContainerFailoverPair> failoverPair;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Returns the live list, creating an empty one on first call when null. Callers fill it in
    // place, since no setter exists.
    public List<DatastoreVVolContainerFailoverPair> getFailoverPair() {
        if (failoverPair == null) {
            failoverPair = new ArrayList<DatastoreVVolContainerFailoverPair>();
        }
        return this.failoverPair;
    }

}
