/*
 * JAXB request bean with a required _this reference followed by an optional serviceKey string.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcquireSessionTicketRequestType", propOrder = {
		"_this",
		"serviceKey"
})
public class AcquireSessionTicketRequestType implements Serializable
{
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	// Not marked required, so null is a normal value here; with field access a null field produces
	// no element when marshalled.
	protected String serviceKey;

	public ManagedObjectReference getThis() {
		return this._this;
	}

	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}

	public String getServiceKey() {
		return this.serviceKey;
	}

	public void setServiceKey(String value) {
		this.serviceKey = value;
	}
}
