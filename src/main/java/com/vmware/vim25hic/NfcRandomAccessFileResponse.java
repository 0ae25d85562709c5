/*
 * Root element whose only content is the HostServiceTicket result; an empty XmlType name keeps the
 * type anonymous.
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
@XmlRootElement(name = "NfcRandomAccessFileResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class NfcRandomAccessFileResponse
	implements Serializable
{

    // Required in the schema; if absent during unmarshalling the field remains null unless the
    // unmarshaller validates.
    @XmlElement(required = true)
    protected HostServiceTicket returnval;

    public HostServiceTicket getReturnval() {
        return returnval;
    }

    public void setReturnval(HostServiceTicket value) {
        this.returnval = value;
    }

}
