/*
 * Root element wrapping the HostServiceTicket result; its XML type is anonymous because the
 * XmlType name is empty.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "NfcGetVmFilesResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class NfcGetVmFilesResponse
	implements Serializable
{

    // The single required child; unmarshalling leaves it null if the element is missing, unless
    // the unmarshaller validates against a schema.
    @XmlElement(required = true)
    protected HostServiceTicket returnval;

    public HostServiceTicket getReturnval() {
        return returnval;
    }

    public void setReturnval(HostServiceTicket value) {
        this.returnval = value;
    }

}
