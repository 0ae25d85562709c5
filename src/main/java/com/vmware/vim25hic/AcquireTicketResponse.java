/*
 * Root XML element wrapping one VirtualMachineTicket as the returned value of a response.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"returnval"
})
@XmlRootElement(name = "AcquireTicketResponse")
public class AcquireTicketResponse implements Serializable
{
	// Field access reads this field directly when marshalling; the getter returns it as is, null
	// until set.
	@XmlElement(required = true)
	protected VirtualMachineTicket returnval;

	public VirtualMachineTicket getReturnval() {
		return this.returnval;
	}

	public void setReturnval(VirtualMachineTicket value) {
		this.returnval = value;
	}
}
