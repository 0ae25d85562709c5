/*
 * Carries the five arguments of the FTManagerRegisterSecondaryVM task call: the target managed
 * object, the primary vm, instanceUuid, cfgPath and host. Four are marked required. The host field
 * has no XmlElement annotation, may be left null, and is then omitted from the XML. Elements are
 * written in propOrder order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FTManagerRegisterSecondaryVMRequestType", propOrder = {
    "_this",
    "primary",
    "instanceUuid",
    "cfgPath",
    "host"
})
public class FTManagerRegisterSecondaryVMRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference primary;
    @XmlElement(required = true)
    protected String instanceUuid;
    // Path string passed through unchanged; nothing in this class validates or normalises it.
    @XmlElement(required = true)
    protected String cfgPath;
    // Optional, because it has no required flag. A generated schema gives it minOccurs zero, and a
    // null value is left out of the request.
    protected String host;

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

    public String getCfgPath() {
        return cfgPath;
    }

    public void setCfgPath(String value) {
        this.cfgPath = value;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String value) {
        this.host = value;
    }

}
