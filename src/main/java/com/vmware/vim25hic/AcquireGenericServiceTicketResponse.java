/*
 * Root XML element wrapping one SessionManagerGenericServiceTicket as a response's returned value,
 * bound by field access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes the schema type anonymous, so the class is reached only through its
 * root element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"returnval"
})
@XmlRootElement(name = "AcquireGenericServiceTicketResponse")
public class AcquireGenericServiceTicketResponse implements Serializable
{
	@XmlElement(required = true)
	protected SessionManagerGenericServiceTicket returnval;

	public SessionManagerGenericServiceTicket getReturnval() {
		return this.returnval;
	}

	public void setReturnval(SessionManagerGenericServiceTicket value) {
		this.returnval = value;
	}
}
