/*
 * Named XML type CheckAddHostRequestType with two required children, emitted in propOrder
 * sequence: the _this reference first and then the cnxSpec HostConnectSpec. JAXB fills and reads
 * the fields directly through field access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckAddHostRequestType", propOrder = {
        "_this",
        "cnxSpec"
})
public class CheckAddHostRequestType  implements Serializable{

    // Named _this because this is reserved in Java. The element name follows the field, and the
    // accessors drop the underscore.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    @XmlElement(required = true)
    protected HostConnectSpec cnxSpec;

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

}
