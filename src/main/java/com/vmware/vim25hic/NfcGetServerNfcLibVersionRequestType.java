/*
 * Holds the request arguments as fields JAXB accesses directly, written in the order _this then
 * hostForAccess. Only two references are sent: the required _this and an optional hostForAccess.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NfcGetServerNfcLibVersionRequestType", propOrder = {
    "_this",
    "hostForAccess"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class NfcGetServerNfcLibVersionRequestType
	implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional: not marked required, so a null value is omitted from the XML.
    protected ManagedObjectReference hostForAccess;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getHostForAccess() {
        return hostForAccess;
    }

    public void setHostForAccess(ManagedObjectReference value) {
        this.hostForAccess = value;
    }

}
