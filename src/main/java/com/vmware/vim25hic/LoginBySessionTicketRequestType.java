/*
 * Named XML type with two required elements, the _this reference and a ticketData string, emitted
 * in that order. The accessors store values unchanged.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoginBySessionTicketRequestType", propOrder = {
    "_this",
    "ticketData"
})
public class LoginBySessionTicketRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Kept as an opaque string: the class neither parses nor checks it, and null or empty values
    // pass setTicketData.
    @XmlElement(required = true)
    protected String ticketData;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getTicketData() {
        return ticketData;
    }

    public void setTicketData(String value) {
        this.ticketData = value;
    }

}
