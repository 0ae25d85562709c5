/*
 * Root XML element wrapping one HostServiceTicket as its returned value.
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
@XmlRootElement(name = "AcquireCimServicesTicketResponse")
public class AcquireCimServicesTicketResponse implements Serializable
{
	// Marked required in the schema, but the setter accepts any value and nothing here checks for
	// null.
	@XmlElement(required = true)
	protected HostServiceTicket returnval;

	public HostServiceTicket getReturnval() {
		return this.returnval;
	}

	public void setReturnval(HostServiceTicket value) {
		this.returnval = value;
	}
}
