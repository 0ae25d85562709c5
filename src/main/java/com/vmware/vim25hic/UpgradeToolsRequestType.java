/*
 * Holds the request body for a tools upgrade: a mandatory target reference and an optional
 * installer options string. JAXB binds both fields directly, in propOrder sequence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpgradeToolsRequestType", propOrder = {
    "_this",
    "installerOptions"
})
public class UpgradeToolsRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional, so leaving it null omits the element from the marshalled request.
    protected String installerOptions;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getInstallerOptions() {
        return installerOptions;
    }

    public void setInstallerOptions(String value) {
        this.installerOptions = value;
    }

}
