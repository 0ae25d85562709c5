/*
 * Root XML element wrapping one VirtualMachineMksTicket as the returned value of a response.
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
@XmlRootElement(name = "AcquireMksTicketResponse")
public class AcquireMksTicketResponse implements Serializable
{
	// Required in the schema; with no validation on unmarshal, a document missing the element
	// leaves this null.
	@XmlElement(required = true)
	protected VirtualMachineMksTicket returnval;

	public VirtualMachineMksTicket getReturnval() {
		return this.returnval;
	}

	public void setReturnval(VirtualMachineMksTicket value) {
		this.returnval = value;
	}
}
