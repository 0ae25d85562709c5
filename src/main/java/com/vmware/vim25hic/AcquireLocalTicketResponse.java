/*
 * Root XML element wrapping one SessionManagerLocalTicket as the returned value of a response.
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
@XmlRootElement(name = "AcquireLocalTicketResponse")
public class AcquireLocalTicketResponse implements Serializable
{
	// Field access ties the element name returnval and the propOrder entry to this field name, so
	// renaming one requires renaming the other.
	@XmlElement(required = true)
	protected SessionManagerLocalTicket returnval;

	public SessionManagerLocalTicket getReturnval() {
		return this.returnval;
	}

	public void setReturnval(SessionManagerLocalTicket value) {
		this.returnval = value;
	}
}
