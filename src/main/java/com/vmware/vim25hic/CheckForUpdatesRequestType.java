/*
 * Named XML type CheckForUpdatesRequestType holding a required _this reference and then an
 * optional version string, in propOrder sequence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckForUpdatesRequestType", propOrder = {
    "_this",
    "version"
})
public class CheckForUpdatesRequestType  implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    // Not marked required, so null is a valid state and simply leaves out the version element.
    protected String version;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

}
