/*
 * Request body with the same three fields as the plain Das check: a target reference, a
 * ClusterDasConfigInfo and a modify flag. It is mapped under its own XML type name.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckReconfigureDasVmcpRequestType", propOrder = {
    "_this",
    "dasConfig",
    "modify"
})
public class CheckReconfigureDasVmcpRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the mapping, yet nothing here rejects a null value.
    @XmlElement(required = true)
    protected ClusterDasConfigInfo dasConfig;
    // Primitive flag that is always written; it defaults to false, so an absent element cannot be
    // told apart from false.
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
