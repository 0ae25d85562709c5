/*
 * Holds the arguments of one request that imports an OVF descriptor from a URL: the target object,
 * the descriptor URL, import spec parameters, and the destination folder, resource pool and
 * datastore references. Optional HTTP headers and an SSL thumbprint follow. The six required
 * fields come first in propOrder and the two optional ones last, and JAXB writes them in that
 * order straight from the fields. No setter checks its argument.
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
@XmlType(name = "ImportOvfAtUrlRequestType", propOrder = {
    "_this",
    "ovfDescriptorUrl",
    "importSpecParams",
    "fldr",
    "pool",
    "datastore",
    "httpHeaders",
    "sslThumbprint"
})
public class ImportOvfAtUrlRequestType implements Serializable {

    // required=true marks these six elements as mandatory in the schema only; a field left null is
    // simply not written.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String ovfDescriptorUrl;
    @XmlElement(required = true)
    protected OvfCreateImportSpecParams importSpecParams;
    @XmlElement(required = true)
    protected ManagedObjectReference fldr;
    @XmlElement(required = true)
    protected ManagedObjectReference pool;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    // getHttpHeaders creates the header list lazily and there is no setter for it; sslThumbprint
    // stays null unless set.
    protected List<KeyValue> httpHeaders;
    protected String sslThumbprint;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference _this) {
        this._this = _this;
    }

    public String getOvfDescriptorUrl() {
        return ovfDescriptorUrl;
    }

    public void setOvfDescriptorUrl(String ovfDescriptorUrl) {
        this.ovfDescriptorUrl = ovfDescriptorUrl;
    }

    public OvfCreateImportSpecParams getImportSpecParams() {
        return importSpecParams;
    }

    public void setImportSpecParams(OvfCreateImportSpecParams importSpecParams) {
        this.importSpecParams = importSpecParams;
    }

    public ManagedObjectReference getFldr() {
        return fldr;
    }

    public void setFldr(ManagedObjectReference fldr) {
        this.fldr = fldr;
    }

    public ManagedObjectReference getPool() {
        return pool;
    }

    public void setPool(ManagedObjectReference pool) {
        this.pool = pool;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    // Returns the same list on every call after the first, so additions persist in the request.
    public List<KeyValue> getHttpHeaders() {
        if (httpHeaders == null) {
            httpHeaders = new ArrayList<KeyValue>();
        }
        return this.httpHeaders;
    }

    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

}
