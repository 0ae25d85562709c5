/*
 * Bundles the arguments of the FTManagerUnregisterSecondaryVM task call: the target managed
 * object, the primary vm and an optional instanceUuid. JAXB writes them directly from the fields
 * in propOrder order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FTManagerUnregisterSecondaryVMRequestType", propOrder = {
    "_this",
    "primary",
    "instanceUuid"
})
public class FTManagerUnregisterSecondaryVMRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference primary;
    // Unlike the matching field in the make-primary and terminate requests, this one has no
    // required flag. It may be null and is then left out of the XML.
    protected String instanceUuid;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getPrimary() {
        return primary;
    }

    public void setPrimary(ManagedObjectReference value) {
        this.primary = value;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

}
