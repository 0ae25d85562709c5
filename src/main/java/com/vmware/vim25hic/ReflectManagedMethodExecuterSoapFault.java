/*
 * Data type in the urn:internalreflect namespace that holds a fault message and an optional
 * detail, written in that order. ReflectManagedMethodExecuterSoapResult carries it in its fault
 * field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReflectManagedMethodExecuterSoapFault", namespace = "urn:internalreflect", propOrder = {
    "faultMsg",
    "faultDetail"
})
public class ReflectManagedMethodExecuterSoapFault
    extends DynamicData
    implements Serializable
{

    // Required in the schema, yet it stays null until setFaultMsg is called.
    @XmlElement(required = true)
    protected String faultMsg;
    // Optional, so a null detail is left out of the XML instead of being written empty.
    protected String faultDetail;

    public String getFaultMsg() {
        return faultMsg;
    }

    public void setFaultMsg(String value) {
        this.faultMsg = value;
    }

    public String getFaultDetail() {
        return faultDetail;
    }

    public void setFaultDetail(String value) {
        this.faultDetail = value;
    }

}
