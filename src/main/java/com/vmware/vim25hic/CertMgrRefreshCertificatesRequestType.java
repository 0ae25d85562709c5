/*
 * Request body for CertMgrRefreshCertificates. It is marshalled as _this, the target managed
 * object, followed by the list of host references.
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
@XmlType(name = "CertMgrRefreshCertificatesRequestType", propOrder = {
    "_this",
    "host"
})
public class CertMgrRefreshCertificatesRequestType
    implements Serializable
{

    // Underscore needed because this is a Java keyword.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected List<ManagedObjectReference> host;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Creates an empty list on the first call and returns the live list itself; since there is no
    // setter, callers add host references to it directly.
    public List<ManagedObjectReference> getHost() {
        if (host == null) {
            host = new ArrayList<ManagedObjectReference>();
        }
        return this.host;
    }

}
