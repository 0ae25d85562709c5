/*
 * Holds the six arguments of the FTManagerStartSecondaryOnRemoteHost task call: the managed object
 * invoked, the primary vm, secondaryCfgPath, host, port and sslThumbprint. JAXB binds the fields
 * directly and writes them in propOrder order. Four are marked required, port is a primitive, and
 * sslThumbprint is optional.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FTManagerStartSecondaryOnRemoteHostRequestType", propOrder = {
    "_this",
    "primary",
    "secondaryCfgPath",
    "host",
    "port",
    "sslThumbprint"
})
public class FTManagerStartSecondaryOnRemoteHostRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference primary;
    @XmlElement(required = true)
    protected String secondaryCfgPath;
    // Required host string, sent unchanged; it is not parsed or checked against port here.
    @XmlElement(required = true)
    protected String host;
    // As a primitive int it can never be null and is always written. If setPort is never called,
    // the request carries 0.
    protected int port;
    // Optional string with no required flag, so a null value leaves the element out of the
    // request.
    protected String sslThumbprint;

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

    public String getSecondaryCfgPath() {
        return secondaryCfgPath;
    }

    public void setSecondaryCfgPath(String value) {
        this.secondaryCfgPath = value;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String value) {
        this.host = value;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String value) {
        this.sslThumbprint = value;
    }

}
