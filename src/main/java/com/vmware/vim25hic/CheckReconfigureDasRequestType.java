/*
 * Request body for checking a Das reconfiguration: a target reference, a proposed
 * ClusterDasConfigInfo and a modify flag, bound by field in the order listed in propOrder.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckReconfigureDasRequestType", propOrder = {
    "_this",
    "dasConfig",
    "modify"
})
public class CheckReconfigureDasRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the mapping, but the setter accepts null without complaint.
    @XmlElement(required = true)
    protected ClusterDasConfigInfo dasConfig;
    // A primitive boolean, so it is always marshalled; it defaults to false, and a missing element
    // also reads as false.
    protected boolean modify;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ClusterDasConfigInfo getDasConfig() {
        return dasConfig;
    }

    public void setDasConfig(ClusterDasConfigInfo value) {
        this.dasConfig = value;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean value) {
        this.modify = value;
    }

}
