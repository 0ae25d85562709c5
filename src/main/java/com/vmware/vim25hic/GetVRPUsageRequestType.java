/*
 * Binds the two arguments of GetVRPUsage to XML: the object reference in _this and the string
 * vrpId, written in that order per propOrder.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetVRPUsageRequestType", propOrder = {
    "_this",
    "vrpId"
})
public class GetVRPUsageRequestType
    implements Serializable
{

    // Named _this in XML after the field, since field access applies and no element name is given.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Declared required, but setVrpId stores any string, including null or empty, without a check.
    @XmlElement(required = true)
    protected String vrpId;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getVrpId() {
        return vrpId;
    }

    public void setVrpId(String value) {
        this.vrpId = value;
    }

}
