/*
 * Named XML type for a request that carries a target reference and two optional specs, which
 * marshal in the order _this, cnxSpec, reconnectSpec. Because JAXB uses field access, these field
 * names and the propOrder list must stay in step when either is changed.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReconnectHostRequestType", propOrder = {
    "_this",
    "cnxSpec",
    "reconnectSpec"
})
public class ReconnectHostRequestType implements Serializable {

    // Required in the schema, yet it stays null until setThis is called.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Not marked required, so a null value is left out of the marshalled request rather than sent
    // empty.
    protected HostConnectSpec cnxSpec;
    // Optional like cnxSpec; null means the element is omitted.
    protected HostSystemReconnectSpec reconnectSpec;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public HostConnectSpec getCnxSpec() {
        return cnxSpec;
    }

    public void setCnxSpec(HostConnectSpec value) {
        this.cnxSpec = value;
    }

    public HostSystemReconnectSpec getReconnectSpec() {
        return reconnectSpec;
    }

    public void setReconnectSpec(HostSystemReconnectSpec value) {
        this.reconnectSpec = value;
    }

}
