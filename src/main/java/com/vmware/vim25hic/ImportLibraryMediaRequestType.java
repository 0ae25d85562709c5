/*
 * Holds the arguments of one request that imports library media from a URL: the target object, the
 * source URL with an optional SSL thumbprint and header list, a destination reference and name,
 * and an optional force flag. Fields are bound directly and serialized in propOrder, so each
 * getter and setter reads or writes exactly one field.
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
@XmlType(name = "ImportLibraryMediaRequestType", propOrder = {
    "_this",
    "url",
    "sslThumbprint",
    "headers",
    "dstDc",
    "dstName",
    "force"
})
public class ImportLibraryMediaRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String url;
    // Optional fields stay null when unset, and the element is left out when written.
    protected String sslThumbprint;
    protected List<KeyValue> headers;
    @XmlElement(required = true)
    protected ManagedObjectReference dstDc;
    @XmlElement(required = true)
    protected String dstName;
    protected Boolean force;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference _this) {
        this._this = _this;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    // Lazily creates the header list; add key-value pairs to the returned list, since there is no
    // setter.
    public List<KeyValue> getHeaders() {
        if (headers == null) {
            headers = new ArrayList<KeyValue>();
        }
        return this.headers;
    }

    public ManagedObjectReference getDstDc() {
        return dstDc;
    }

    public void setDstDc(ManagedObjectReference dstDc) {
        this.dstDc = dstDc;
    }

    public String getDstName() {
        return dstName;
    }

    public void setDstName(String dstName) {
        this.dstName = dstName;
    }

    // May return null; unboxing that into a boolean throws NullPointerException.
    public Boolean isForce() {
        return force;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

}
