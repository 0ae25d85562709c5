/*
 * DynamicData subtype pairing a required MethodFault with an optional localizedMessage string,
 * serialized as fault then localizedMessage. The accessors store and return the objects without
 * copying.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizedMethodFault", propOrder = {
    "fault",
    "localizedMessage"
})
public class LocalizedMethodFault
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected MethodFault fault;
    // Optional text; when it is null the element is omitted and only fault is sent.
    protected String localizedMessage;

    public MethodFault getFault() {
        return fault;
    }

    public void setFault(MethodFault value) {
        this.fault = value;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    public void setLocalizedMessage(String value) {
        this.localizedMessage = value;
    }

}
